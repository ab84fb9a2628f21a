package com.stripe.core.hardware.emv

import kotlinx.coroutines.Deferred

/**
 * Interface for the callbacks and publicly exposed methods of the Kernel.
 */
interface KernelInterface {
    /** Publicly callable functions for views to interact with Kernel and vice versa  */
    fun cardStatus(): CardStatus
    fun selectApplication(index: Int)
    fun selectAccount(account: AccountType)
    fun selectLanguage(language: String)
    fun startPinEntry()
    /**
     * The Deferred carries the transaction result. QuickKernelAutomator returns one that is
     * already cancelled.
     */
    fun handleAuthResponse(tlvBlob: String): Deferred<TransactionResult>
    fun cancel()
    fun handleCardStatus(cardStatus: CardStatus)

    /** Used to handle and publish callbacks from Kernel controller  */
    fun handleApplicationSelectionRequest(tlvBlobList: ArrayList<String>)
    fun handleAccountTypeSelectionRequest()
    fun handlePinEntryRequest()
    fun handlePinDisplayUpdate(asteriskCount: Int)
    fun handlePinReceived(pinError: Confirmation.Pin.Error?)
    fun handleFinalConfirmationRequest()
    /**
     * callbackInterface travels with the published auth request. It is cancelled when the blob
     * cannot be used.
     */
    fun handleAuthRequest(tlvBlob: String, callbackInterface: CombinedKernelInterface)
    fun handleFinalData(tlvBlob: String)

    /** Used to handle the final EMV result of the transaction  */
    fun handleResult(result: TransactionResult.Result)

    /** Used to put reader back in a state to start polling for a card  */
    fun checkForInsertedCard()
    fun reset()
}
