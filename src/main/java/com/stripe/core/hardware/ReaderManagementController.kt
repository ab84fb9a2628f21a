package com.stripe.core.hardware

/**
 * ReaderManagementController looks quite similar to ReaderController.
 * It also allows connection management and getting reader info.
 */
abstract class ReaderManagementController : ReaderConnectionController, ReaderInfoController {

    /**
     * The two methods signData can be asked to use.
     */
    enum class EncryptionMethod {
        AES_CMAC,
        MAC_ANSI_X9_19
    }

    /**
     * Container class for a KSN and MAC.
     *
     * @param ksn the KSN from the terminal.
     * @param mac the MAC from the terminal.
     */
    data class SignedData(val ksn: String, val mac: String)

    /**
     * Returns Unit, so any signed result is delivered outside this call.
     */
    abstract fun signData(data: ByteArray, encryptionMethod: EncryptionMethod)
}
