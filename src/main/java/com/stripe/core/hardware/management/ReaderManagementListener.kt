/*
 * Declares the callback for signing answers, which ReactiveReaderManagementListener publishes.
 */
package com.stripe.core.hardware.management

import com.stripe.core.hardware.ReaderManagementController.SignedData

interface ReaderManagementListener {
    /**
     * The answer to ReaderManagementController.signData: null when the reader could not sign.
     */
    fun handleSignedData(signedData: SignedData?)
}
