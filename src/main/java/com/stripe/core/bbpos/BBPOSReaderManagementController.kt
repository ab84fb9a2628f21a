/*
 * Provides reader management on BBPOS hardware. Connecting, disconnecting and reader-info requests
 * are forwarded to the injected connection and info controllers. signData puts the data, converted
 * by Extensions' toHexString, together with the device library's form of the encryption method
 * into one option table. It hands that table to encryptDataWithSettings and returns nothing
 * itself.
 */
package com.stripe.core.bbpos

import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.bytearray.Extensions
import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.ReaderConnectionController
import com.stripe.core.hardware.ReaderInfoController
import com.stripe.core.hardware.ReaderManagementController
import java.util.Hashtable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BBPOSReaderManagementController @Inject constructor(
    private val deviceController: BBPOSDeviceController,
    private val bbposReaderConnectionController: BBPOSReaderConnectionController,
    private val bbposReaderInfoController: BBPOSReaderInfoController
) : ReaderManagementController(), ReaderConnectionController, ReaderInfoController {

    /**
     * Connect to a reader
     */
    override fun connect(reader: Reader) {
        bbposReaderConnectionController.connect(reader)
    }

    /**
     * Disconnect from a reader
     */
    override fun disconnect(reader: Reader) {
        bbposReaderConnectionController.disconnect(reader)
    }

    override fun requestReaderInfo() {
        bbposReaderInfoController.requestReaderInfo()
    }

    /**
     * Sign the given [data] with the [encryptionMethod]
     */
    override fun signData(data: ByteArray, encryptionMethod: EncryptionMethod) {
        val encryptionParameters = Hashtable<String, Any>()
        encryptionParameters["data"] = with(Extensions) { data.toHexString() }
        encryptionParameters["encryptionMethod"] = getBbposEncryptionMethod(encryptionMethod)
        // Both entries are sent in one call, so the device receives the data and its method
        // together.
        deviceController.encryptDataWithSettings(encryptionParameters)
    }

    /**
     * Converts the EncryptionMethod to the BBDeviceController EncryptionMethod
     *
     * @return the BBDeviceController EncryptionMethod
     */
    private fun getBbposEncryptionMethod(
        encryptionMethod: EncryptionMethod
    ): BBDeviceController.EncryptionMethod {
        // This is an exhaustive when with no else branch, so any new EncryptionMethod value stops
        // compilation until it is mapped to a device-library method here.
        return when (encryptionMethod) {
            EncryptionMethod.AES_CMAC -> BBDeviceController.EncryptionMethod.AES_CMAC
            EncryptionMethod.MAC_ANSI_X9_19 -> BBDeviceController.EncryptionMethod.MAC_ANSI_X9_19
        }
    }

    companion object {
        const val TAG = "BBPOSReaderManagementController"
    }
}
