/*
 * Extends KernelAutomator but overrides each step that would publish or ask the cardholder.
 * CombinedKernelInterface routes calls here after cancel and before the first setTransactionType.
 * After a result it marks the card idle. For readers that need polling, it also checks whether a
 * card is still inserted, so card status stays accurate between transactions.
 */
package com.stripe.core.hardware.emv

import com.stripe.core.hardware.Reader
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/**
 * Takes the kernel's callbacks once a transaction is cancelled, until the next one starts. It
 * leads the kernel to the end of the transaction without publishing anything for it: an auth
 * request is declined and the result is not reported. Card status is still kept up to date.
 */
class CanceledKernelInterface @Inject constructor(
    kernelController: KernelController,
    transactionListener: EmvTransactionListener,
    connectedReaderProvider: Provider<Reader>
) : KernelAutomator(kernelController, transactionListener, connectedReaderProvider) {

    /** There is no result to wait for: the Deferred is already cancelled. */
    override fun handleAuthResponse(tlvBlob: String): Deferred<TransactionResult> =
        CompletableDeferred<TransactionResult>().apply { cancel() }

    /**
     * Answers an account prompt by cancelling in the APPLICATION_SELECTION phase instead of
     * choosing an account.
     */
    override fun handleAccountTypeSelectionRequest() {
        kernelController.cancel(Phase.APPLICATION_SELECTION)
    }

    /** Declines with the controller's default response. */
    override fun handleAuthRequest(tlvBlob: String, callbackInterface: CombinedKernelInterface) {
        // sendAuthResponse is called with no TLV, and both the request blob and the callback
        // interface are ignored.
        kernelController.sendAuthResponse()
    }

    override fun handleFinalData(tlvBlob: String) {
        // Nothing is reported for a cancelled transaction.
    }

    override fun handleResult(result: TransactionResult.Result) {
        // A removed card is recorded as NO_CARD before idleCard runs. For example,
        // ICC_CARD_REMOVED gives NO_CARD and then idleCard, while APPROVED gives idleCard only.
        if (result == TransactionResult.Result.ICC_CARD_REMOVED) {
            handleCardStatus(CardStatus.NO_CARD)
        }
        idleCard()
        // A null reader skips the poll, as does a reader whose behaviour is NONE.
        if (connectedReaderProvider.get()?.checkForCardBehavior == CheckForCardBehavior.POLL_FOR_CARD_REMOVAL) {
            checkForInsertedCard()
        }
    }
}
