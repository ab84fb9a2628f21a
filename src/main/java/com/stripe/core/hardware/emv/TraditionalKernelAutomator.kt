/*
 * Runs the host side of a traditional EMV transaction by reacting to kernel callbacks in order:
 * application selection, account type, authorization request, authorization response, final data
 * and result. During selection each application TLV blob is parsed, and unless the reader firmware
 * selects on its own, a single valid application is picked automatically, none cancels the phase,
 * and several are offered to the listener. The authorization request carries any chosen account's
 * TLV tags and is routed by the 9F39 value. handleAuthResponse returns a pending result that
 * handleResult completes with the blob kept by handleFinalData, while reset and cancel abandon it.
 */
package com.stripe.core.hardware.emv

import android.util.Log
import com.google.common.base.Optional
import com.stripe.core.hardware.Reader
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class TraditionalKernelAutomator @Inject constructor(
    kernelController: KernelController,
    transactionListener: EmvTransactionListener,
    connectedReaderProvider: Provider<Reader>
) : KernelAutomator(kernelController, transactionListener, connectedReaderProvider) {
    /**
     * Non-null only between handleAuthResponse and the next handleResult, reset or cancel, so it
     * marks that a final outcome is awaited.
     */
    private var deferredResult: CompletableDeferred<TransactionResult>? = null
    /**
     * Cleared only by reset, so after a completed or cancelled transaction it keeps the old blob
     * until then.
     */
    private var finalTlvBlob = ""

    override fun selectApplication(index: Int) {
        // An out-of-range index or unparseable blob does nothing at all, not even a confirmation
        // request. Otherwise, when no confirmation is queued the controller gets the index at
        // once; else only the head of the queue is requested and the rest wait.
        applicationTlvBlobs.getOrNull(index)?.let { blob ->
            blob.toTlvMap()?.let { parsed ->
                parsed.languagePreferences?.let { applicationConfirmations.add(Confirmation.LanguageSelection(it)) }
                if (parsed.sourceType == SourceType.INTERAC_PRESENT) applicationConfirmations.add(Confirmation.AccountSelection.INTERAC_ACCOUNT_SELECTION)

                selectedApplicationIndex = index
                if (applicationConfirmations.isEmpty()) {
                    selectApplicationOnController(index)
                    transactionListener.handleConfirmationRequest(Optional.absent())
                } else {
                    transactionListener.handleConfirmationRequest(Optional.of(applicationConfirmations.remove()))
                }
            }
        }
    }

    override fun handleApplicationSelectionRequest(tlvBlobList: ArrayList<String>) {
        super.handleApplicationSelectionRequest(tlvBlobList)

        // Copied: resetSelection() clears the stored list, and the caller may offer this one again.
        applicationTlvBlobs = ArrayList(tlvBlobList)

        // Keys are the original list positions, so skipped blobs keep indices aligned: if blobs 0
        // and 2 parse and 1 fails, the keys are {0, 2}.
        val appList = HashMap<Int, String>()
        for ((index, blob) in applicationTlvBlobs.withIndex()) {
            val blobMap = blob.toTlvMap()
            if (blobMap == null) {
                Log.w(TAG, "Unable to parse TLV blob received in application selection")
            } else {
                appList[index] = blobMap.applicationName
            }
        }

        // A missing reader also takes this branch, because null is not equal to true.
        if (connectedReaderProvider.get()?.firmwareCanHandleSelection != true) {
            when {
                // The one remaining key is passed through selectApplication, so its language or
                // account confirmations still apply.
                appList.size == 1 -> selectApplication(appList.keys.iterator().next())
                appList.isEmpty() -> {
                    Log.w(TAG, "No valid applications were received during selection, canceling out")
                    kernelController.cancel(Phase.APPLICATION_SELECTION)
                }
                else -> transactionListener.handleConfirmationRequest(Optional.of(Confirmation.ApplicationSelection(appList)))
            }
        }
    }

    override fun handleAccountTypeSelectionRequest() {
        if (selectedAccount == null) {
            Log.w(TAG, "Received a request for account type, but no account selected; using DEFAULT")
        }
        // The warning above is logged even when the firmware makes the choice itself.
        if (connectedReaderProvider.get()?.firmwareCanHandleSelection != true) {
            kernelController.selectAccountType(selectedAccount ?: AccountType.DEFAULT)
        }
    }

    override fun handleAuthRequest(tlvBlob: String, callbackInterface: CombinedKernelInterface) {
        val accountSelectionTag = selectedAccount?.toTlvBlob() ?: ""
        val amendedTlvBlob = tlvBlob + accountSelectionTag // Add account selection to the TLV blob

        // Parsing the amended blob means the account tags are part of what the listener receives.
        // Both failure paths report DEVICE_FAILURE, cancel the callback and leave currentPhase
        // unchanged.
        amendedTlvBlob.toTlvMap()?.let { blobMap ->
            when (blobMap["9F39"]) {
                "05" -> {
                    transactionListener.handleAuthRequest(AuthRequest(TransactionType.TRADITIONAL, InterfaceType.CONTACT, blobMap.sourceType, amendedTlvBlob, callbackInterface))
                    currentPhase = Phase.AUTH
                }
                "07" -> {
                    transactionListener.handleAuthRequest(AuthRequest(TransactionType.TRADITIONAL, InterfaceType.CONTACTLESS, blobMap.sourceType, amendedTlvBlob, callbackInterface))
                    currentPhase = Phase.AUTH
                }
                else -> {
                    Log.w(TAG, "Received unknown entry mode of " + blobMap["9F39"])
                    transactionListener.handleTransactionResult(TransactionResult(TransactionResult.Result.DEVICE_FAILURE, null))
                    callbackInterface.cancel()
                }
            }
        } ?: run {
            Log.w(TAG, "EMV blob was unable to be parsed")
            transactionListener.handleTransactionResult(TransactionResult(TransactionResult.Result.DEVICE_FAILURE, null))
            callbackInterface.cancel()
        }
    }

    override fun handleAuthResponse(tlvBlob: String): Deferred<TransactionResult> {
        // The phase is left before the response is sent to the controller.
        currentPhase = Phase.NONE
        kernelController.sendAuthResponse(tlvBlob)
        // Any earlier pending result is cancelled, so at most one is ever outstanding.
        deferredResult?.cancel()
        return CompletableDeferred<TransactionResult>().also { deferredResult = it }
    }

    override fun handleFinalData(tlvBlob: String) {
        // Final data arriving with no pending result is dropped.
        if (deferredResult != null) {
            finalTlvBlob = tlvBlob
        }
    }

    override fun handleResult(result: TransactionResult.Result) {
        // Card removal is recorded before idling and, with no pending result, is not reported to
        // the listener.
        if (result == TransactionResult.Result.ICC_CARD_REMOVED) {
            handleCardStatus(CardStatus.NO_CARD)
        }
        idleCard()
        deferredResult?.let {
            val accountSelectionTag = selectedAccount?.toTlvBlob() ?: ""
            // With final blob "A" and account tags "B" the completed result carries "AB"; with no
            // account only "A".
            it.complete(TransactionResult(result, finalTlvBlob + accountSelectionTag))
            deferredResult = null
        } ?: run {
            // Without a pending result, report the outcome directly unless the card was removed.
            if (result != TransactionResult.Result.ICC_CARD_REMOVED) {
                transactionListener.handleTransactionResult(TransactionResult(result, null))
            }
        }
        connectedReaderProvider.get()?.let {
            // Polling for the card only starts after the outcome has been delivered or reported.
            if (it.checkForCardBehavior == CheckForCardBehavior.POLL_FOR_CARD_REMOVAL) {
                checkForInsertedCard()
            }
        }
    }

    override fun reset() {
        super.reset()
        deferredResult?.let {
            it.cancel()
            deferredResult = null
        }
        // Unlike cancel, reset also discards the stored final data.
        finalTlvBlob = ""
    }

    override fun cancel() {
        super.cancel()
        deferredResult?.let {
            it.cancel()
            deferredResult = null
        }
    }

    companion object {
        private const val TAG = "TraditnlKernelAutomator"
    }
}
