/*
 * Drives an EMV kernel from screen to screen. Kernel callbacks are passed on to the transaction
 * listener, and choices made in views become controller calls. The current phase decides what
 * cancel reports, and it goes back to NONE after each application selection, PIN receipt, cancel
 * or reset. Queued confirmations are shown one per account or language choice, and once the queue
 * is empty the stored application index goes to the controller. A PIN error is kept and shown with
 * the next PIN prompt until reset.
 */
package com.stripe.core.hardware.emv

import com.google.common.base.Optional
import com.stripe.core.hardware.Reader
import java.util.LinkedList
import java.util.Queue
import javax.inject.Provider

/*
 * State machine for moving kernel from screen to screen in order to collect
 * information like application choice and account type, to eventually receive an
 * authorization request.
 */
abstract class KernelAutomator(
    protected val kernelController: KernelController,
    protected val transactionListener: EmvTransactionListener,
    protected val connectedReaderProvider: Provider<Reader>
) : KernelInterface {
    protected var currentPhase: Phase = Phase.NONE
    /**
     * Error from the last PIN entry; it is attached to the next PIN prompt in
     * handlePinEntryRequest and cleared only by reset.
     */
    private var currentPinError: Confirmation.Pin.Error? = null

    /** State of the state machine  */
    protected var applicationTlvBlobs: ArrayList<String> = ArrayList()
    /**
     * Confirmations still to show before the chosen application is sent; each
     * completeApplicationConfirmation call removes at most one.
     */
    protected val applicationConfirmations: Queue<Confirmation> = LinkedList()
    protected var selectedApplicationIndex = 0
    protected var selectedAccount: AccountType? = null

    // APIs exposed publicly to views
    override fun cardStatus(): CardStatus {
        return transactionListener.cardStatus()
    }

    override fun handleCardStatus(cardStatus: CardStatus) {
        transactionListener.handleCardStatus(cardStatus)
    }

    override fun cancel() {
        kernelController.cancel(currentPhase)
        // Only the phases that put a confirmation on screen send an absent confirmation to clear
        // it; any other phase just drops back to NONE.
        when (currentPhase) {
            Phase.APPLICATION_SELECTION -> transactionListener.handleConfirmationRequest(
                Optional.absent()
            )
            Phase.PIN -> transactionListener.handleConfirmationRequest(Optional.absent())
            else -> {
            }
        }
        currentPhase = Phase.NONE
    }

    override fun selectApplication(index: Int) {
        selectApplicationOnController(index)
    }

    protected fun selectApplicationOnController(index: Int) {
        // Stay in NONE until the next kernel callback sets the phase
        currentPhase = Phase.NONE
        kernelController.selectApplication(index)
    }

    override fun selectAccount(account: AccountType) {
        selectedAccount = account
        completeApplicationConfirmation()
    }

    override fun selectLanguage(language: String) {
        completeApplicationConfirmation() // The language itself is ignored; continue with the remaining confirmations.
    }

    override fun startPinEntry() {
        kernelController.startPinEntry()
    }

    // Handling kernel callbacks
    override fun handleApplicationSelectionRequest(tlvBlobList: ArrayList<String>) {
        currentPhase = Phase.APPLICATION_SELECTION
        resetSelection()
    }

    /**
     * With two items queued, the first two calls each show one item, and the third call clears the
     * prompt and sends selectedApplicationIndex to the controller.
     */
    private fun completeApplicationConfirmation() {
        if (applicationConfirmations.isEmpty()) {
            transactionListener.handleConfirmationRequest(Optional.absent())
            selectApplicationOnController(selectedApplicationIndex)
        } else {
            transactionListener.handleConfirmationRequest(
                Optional.of(
                    applicationConfirmations.remove()
                )
            )
        }
    }

    override fun handlePinEntryRequest() {
        currentPhase = Phase.PIN
        // The asterisk count is zeroed before the prompt so the display starts empty for this
        // entry.
        transactionListener.handlePinDisplayUpdate(0)
        transactionListener.handleConfirmationRequest(Optional.of(Confirmation.Pin(currentPinError)))
    }

    override fun handlePinDisplayUpdate(asteriskCount: Int) {
        transactionListener.handlePinDisplayUpdate(asteriskCount)
    }

    override fun handlePinReceived(pinError: Confirmation.Pin.Error?) {
        currentPhase = Phase.NONE
        // A null error here clears any earlier one, so the next prompt shows no error.
        currentPinError = pinError
        transactionListener.handleConfirmationRequest(Optional.absent())
    }

    override fun handleFinalConfirmationRequest() {
        // Send final confirmation for all payment methods to automatically proceed to auth
        kernelController.sendConfirmation(true)
    }

    // Reset / Idle methods
    override fun checkForInsertedCard() {
        // Polling starts only while the status is CARD_IDLE; any other status leaves the
        // controller untouched.
        if (cardStatus() == CardStatus.CARD_IDLE) {
            kernelController.checkForInsertedCard()
        }
    }

    override fun reset() {
        currentPhase = Phase.NONE
        currentPinError = null
        // Also empties the TLV blobs and the confirmation queue, sets the index back to 0 and
        // clears the account.
        resetSelection()
    }

    protected fun resetSelection() {
        applicationConfirmations.clear()
        applicationTlvBlobs.clear()
        selectedApplicationIndex = 0
        selectedAccount = null
    }

    protected fun idleCard() {
        // Only CARD_PROCESSING becomes CARD_IDLE; NO_CARD and other statuses stay as they are.
        if (cardStatus() == CardStatus.CARD_PROCESSING) {
            handleCardStatus(CardStatus.CARD_IDLE)
        }
    }
}
