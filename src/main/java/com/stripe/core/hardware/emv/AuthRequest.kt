package com.stripe.core.hardware.emv

/**
 * A card's request for online authorization.
 *
 * @param tlvBlob the kernel's EMV data, with the selected account's tag appended.
 * @param callback where the authorization response goes back to the kernel.
 */
data class AuthRequest(
    val transactionType: TransactionType,
    val interfaceType: InterfaceType,
    val sourceType: SourceType,
    val tlvBlob: String,
    val callback: CombinedKernelInterface
)
