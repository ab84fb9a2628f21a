/*
 * Holds one volatile reference to the interface currently in charge, and every KernelInterface
 * call reads it at the moment of the call. setTransactionType resets all three interfaces and then
 * picks quick or traditional. cancel lets the current interface cancel before pointing the
 * reference at the canceled one. Calls must go through setTransactionType to reach a working
 * automator, since the reference starts at the canceled interface.
 */
package com.stripe.core.hardware.emv

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.Deferred

/**
 * The one KernelInterface that the reader controller and the automators see. It hands every call
 * to the interface of the running transaction: the quick or traditional automator picked by
 * [setTransactionType] after a [reset], or the canceled interface from [cancel] (and before the
 * first transaction) until the next [setTransactionType].
 */
@Singleton
class CombinedKernelInterface @Inject constructor(
    @Named("Quick") private val quickKernelInterface: KernelInterface,
    @Named("Traditional") private val traditionalKernelInterface: KernelInterface,
    @Named("Canceled") private val canceledKernelInterface: KernelInterface
) : KernelInterface {
    @Volatile
    private var current: KernelInterface = canceledKernelInterface

    /**
     * Starts each transaction from reset kernels, so nothing of the last one carries over.
     */
    fun setTransactionType(transactionType: TransactionType) {
        // The reset comes before the switch, so an automator that ran the previous transaction
        // starts clean when it is picked again.
        reset()
        // This when is an expression over the enum with no else, so a new transaction type must be
        // mapped here before the code compiles.
        current = when (transactionType) {
            TransactionType.QUICK -> quickKernelInterface
            TransactionType.TRADITIONAL -> traditionalKernelInterface
        }
    }

    /**
     * Cancels the running transaction's interface; the canceled interface takes what follows.
     */
    override fun cancel() {
        // The running interface sees the cancel before callbacks move away from it. A second
        // cancel in a row calls cancel on the canceled interface itself.
        current.cancel()
        current = canceledKernelInterface
    }

    /**
     * Resets all three, so no state of a cancelled transaction carries over to the next.
     */
    override fun reset() {
        // reset leaves current unchanged, so after a bare reset the callbacks still go to
        // whichever interface was active.
        quickKernelInterface.reset()
        traditionalKernelInterface.reset()
        canceledKernelInterface.reset()
    }

    /**
     * Each forwarder reads current afresh. If a switch happens between two callbacks of one
     * transaction, the second callback reaches the new interface.
     */
    override fun cardStatus(): CardStatus = current.cardStatus()
    override fun selectApplication(index: Int) = current.selectApplication(index)
    override fun selectAccount(account: AccountType) = current.selectAccount(account)
    override fun selectLanguage(language: String) = current.selectLanguage(language)
    override fun startPinEntry() = current.startPinEntry()
    /**
     * The Deferred comes from the current interface. From the canceled interface it is already
     * cancelled.
     */
    override fun handleAuthResponse(tlvBlob: String): Deferred<TransactionResult> = current.handleAuthResponse(tlvBlob)
    override fun handleCardStatus(cardStatus: CardStatus) = current.handleCardStatus(cardStatus)
    override fun handleApplicationSelectionRequest(tlvBlobList: ArrayList<String>) =
        current.handleApplicationSelectionRequest(tlvBlobList)
    override fun handleAccountTypeSelectionRequest() = current.handleAccountTypeSelectionRequest()
    override fun handlePinEntryRequest() = current.handlePinEntryRequest()
    override fun handlePinDisplayUpdate(asteriskCount: Int) = current.handlePinDisplayUpdate(asteriskCount)
    override fun handlePinReceived(pinError: Confirmation.Pin.Error?) = current.handlePinReceived(pinError)
    override fun handleFinalConfirmationRequest() = current.handleFinalConfirmationRequest()
    /**
     * BBPOSTransactionListener passes this object as the callback, so a later auth response is
     * also routed to whichever interface is current when it arrives.
     */
    override fun handleAuthRequest(tlvBlob: String, callbackInterface: CombinedKernelInterface) =
        current.handleAuthRequest(tlvBlob, callbackInterface)
    override fun handleFinalData(tlvBlob: String) = current.handleFinalData(tlvBlob)
    override fun handleResult(result: TransactionResult.Result) = current.handleResult(result)
    /**
     * After a result, a polling check also goes to the current interface.
     */
    override fun checkForInsertedCard() = current.checkForInsertedCard()
}
