/*
 * Turns the reader's encrypt-data callback into a signed-data result for the
 * ReaderManagementListener, passing either a SignedData or null. It is a singleton built by
 * injection; the status and configuration listeners go only to the BBPOSControllerListener base,
 * and this callback is the only one overridden here.
 */
package com.stripe.core.bbpos

import android.util.Base64
import com.stripe.core.bytearray.Extensions.hexStringToByteArray
import com.stripe.core.hardware.ReaderManagementController
import com.stripe.core.hardware.emv.ConfigurationListener
import com.stripe.core.hardware.management.ReaderManagementListener
import com.stripe.core.hardware.status.ReaderStatusListener
import com.stripe.core.stripeterminal.log.Log
import java.util.Hashtable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * BBPOS controller listener that forwards the device's signing (encrypt data) results to the
 * [ReaderManagementListener].
 */
@Singleton
class BBPOSManagementListener @Inject constructor(
    readerStatusListener: ReaderStatusListener,
    configurationListener: ConfigurationListener,
    private val readerManagementListener: ReaderManagementListener,
) : BBPOSControllerListener(readerStatusListener, configurationListener) {

    /**
     * Exactly one handleSignedData call is made per callback: null when the device reports failure
     * or when either key is missing, otherwise the signed data.
     */
    override fun onReturnEncryptDataResult(isSuccess: Boolean, data: Hashtable<String, String>) {
        LOGGER.d("onReturnEncryptDataResult $isSuccess")
        if (isSuccess) {
            val ksn = data["ksn"]
            val mac = data["mac"]
            if (mac != null && ksn != null) {
                LOGGER.d("Valid Signature Response data: $data")
                // The ksn is passed unchanged, while the mac is read as hex and re-encoded as
                // Base64 without line breaks; for example, mac "0A0B" gives bytes 0x0A 0x0B and
                // then "Cgs=".
                readerManagementListener.handleSignedData(ReaderManagementController.SignedData(
                    ksn,
                    Base64.encodeToString(mac.hexStringToByteArray(), Base64.NO_WRAP)
                ))
            } else {
                LOGGER.d("Invalid Signature Response $data")
                readerManagementListener.handleSignedData(null)
            }
        } else {
            LOGGER.d("Signing Failed $data")
            readerManagementListener.handleSignedData(null)
        }
    }

    companion object {
        private val LOGGER = Log.getLogger(BBPOSManagementListener::class.java)
    }
}
