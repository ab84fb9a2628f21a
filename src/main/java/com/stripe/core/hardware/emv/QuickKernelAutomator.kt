package com.stripe.core.hardware.emv

import android.util.Log
import com.stripe.core.hardware.Reader
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/**
 * Implementation of a kernel automator for a Quick Chip kernel.
 * The state machine has a subset of states.
 */
class QuickKernelAutomator @Inject constructor(
    kernelController: KernelController,
    transactionListener: EmvTransactionListener,
    connectedReaderProvider: Provider<Reader>
) : KernelAutomator(kernelController, transactionListener, connectedReaderProvider) {

    /** Do not allow deferred transaction results in Quick Kernel mode.  */
    override fun handleAuthResponse(tlvBlob: String): Deferred<TransactionResult> {
        // Already cancelled, so await() throws CancellationException instead of waiting for a
        // result.
        return CompletableDeferred<TransactionResult>().apply {
            cancel()
        }
    }

    /** Automatically selects the first application.  */
    override fun handleApplicationSelectionRequest(tlvBlobList: ArrayList<String>) {
        // Sets APPLICATION_SELECTION and clears earlier selection state. The automatic choice then
        // puts the phase back to NONE.
        super.handleApplicationSelectionRequest(tlvBlobList)
        selectApplication(0) // For quick transactions, auto-select the first application
    }

    /** Account type requests are not supported in Quick Kernel mode.  */
    override fun handleAccountTypeSelectionRequest() {
        Log.w(TAG, "Received unsupported request to handle Account Type in Quick Kernel")
        // currentPhase is left unchanged here.
        kernelController.cancel(Phase.APPLICATION_SELECTION)
    }

    /** Publishes an auth request to the EMV module of the consumer  */
    override fun handleAuthRequest(tlvBlob: String, callbackInterface: CombinedKernelInterface) {
        // Append the selected account to the auth if needed
        val accountBlob = selectedAccount?.toTlvBlob() ?: ""
        // Account tags go after the kernel's tags. With no account selected, the blob is
        // unchanged.
        val authBlob = tlvBlob + accountBlob
        val tlvMap = TlvMap.toTlvMap(authBlob)
        // No auth response is sent, so authReceived stays false.
        if (tlvMap == null) {
            Log.w(TAG, "EMV blob was unable to be parsed")
            transactionListener.handleTransactionResult(TransactionResult(TransactionResult.Result.DEVICE_FAILURE, null))
            callbackInterface.cancel()
            return
        }
        // Tag 9F39: POS entry mode, "05" contact, "07" contactless
        when (val entryMode = tlvMap["9F39"]) {
            "05" ->
                transactionListener.handleAuthRequest(
                    AuthRequest(
                        transactionType = TransactionType.QUICK,
                        interfaceType = InterfaceType.CONTACT,
                        sourceType = tlvMap.sourceType,
                        tlvBlob = authBlob,
                        callback = callbackInterface
                    )
                )
            "07" ->
                transactionListener.handleAuthRequest(
                    AuthRequest(
                        transactionType = TransactionType.QUICK,
                        interfaceType = InterfaceType.CONTACTLESS,
                        sourceType = tlvMap.sourceType,
                        tlvBlob = authBlob,
                        callback = callbackInterface
                    )
                )
            else -> {
                // Same handling as an unparseable blob: DEVICE_FAILURE is reported and the
                // callback is cancelled.
                Log.w(TAG, "Received unknown entry mode of $entryMode")
                transactionListener.handleTransactionResult(TransactionResult(TransactionResult.Result.DEVICE_FAILURE, null))
                callbackInterface.cancel()
                return
            }
        }
        // Sent after publishing the request, without waiting on any host reply.
        kernelController.sendAuthResponse("8A023035")
        // Once set, handleResult stops reporting results to the listener until reset().
        authReceived = true
    }

    override fun handleFinalData(tlvBlob: String) {
        // Final data is not used by this kernel type
    }

    override fun handleResult(result: TransactionResult.Result) {
        // Card removal is reported as NO_CARD status, not as a transaction result, even before
        // auth.
        if (result == TransactionResult.Result.ICC_CARD_REMOVED) {
            handleCardStatus(CardStatus.NO_CARD)
        } else if (!authReceived) {
            transactionListener.handleTransactionResult(TransactionResult(result, null))
        }
        idleCard()
        // A null reader falls through to the no-op branch.
        when (connectedReaderProvider.get()?.checkForCardBehavior) {
            CheckForCardBehavior.POLL_FOR_CARD_REMOVAL -> {
                checkForInsertedCard()
            }
            else -> {
                // no-op
            }
        }
    }

    override fun reset() {
        super.reset()
        // Cleared so results of the next transaction are reported.
        authReceived = false
    }

    private var authReceived = false
    companion object {
        private const val TAG = "QuickKernelAutomator"
    }
}
