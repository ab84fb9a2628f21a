/*
 * Turns the reader SDK's transaction callbacks into calls on the combined kernel interface, so the
 * automator of the running transaction sees only reader-neutral events. Reader enums are mapped to
 * the kernel's own CardStatus, Confirmation and TransactionResult types before they are forwarded.
 * Swipes skip the kernel entirely and go to the reactive magstripe listener. Reader status, device
 * info and configuration callbacks come from the inherited BBPOSControllerListener. Every callback
 * forwards at once, with no state kept here.
 */
package com.stripe.core.bbpos

import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.hardware.emv.CardStatus
import com.stripe.core.hardware.emv.CombinedKernelInterface
import com.stripe.core.hardware.emv.ConfigurationListener
import com.stripe.core.hardware.emv.Confirmation
import com.stripe.core.hardware.emv.TransactionResult
import com.stripe.core.hardware.magstripe.MagStripeReadFailure
import com.stripe.core.hardware.magstripe.MagStripeReadSuccess
import com.stripe.core.hardware.reactive.magstripe.ReactiveMagstripeTransactionListener
import com.stripe.core.hardware.status.ReaderStatusListener
import com.stripe.core.stripeterminal.log.Log
import java.util.ArrayList
import java.util.Hashtable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Listener of the transaction controller: hands the reader's EMV callbacks to the kernel handlers
 * they match, and swipes to the magstripe listener.
 */
@Singleton
class BBPOSTransactionListener @Inject constructor(
    readerStatusListener: ReaderStatusListener,
    configurationListener: ConfigurationListener,
    private val kernelInterface: CombinedKernelInterface,
    private val magstripeListener: ReactiveMagstripeTransactionListener
) : BBPOSControllerListener(readerStatusListener, configurationListener) {

    /**
     * The candidate application list is forwarded unchanged, in the reader's order.
     */
    override fun onRequestSelectApplication(appList: ArrayList<String>) {
        LOGGER.i("onRequestSelectApplication")
        kernelInterface.handleApplicationSelectionRequest(appList)
    }

    override fun onRequestSelectAccountType() {
        LOGGER.i("onRequestSelectAccountType")
        kernelInterface.handleAccountTypeSelectionRequest()
    }

    /**
     * The PIN entry source is ignored, so every PIN request is handled the same way.
     */
    override fun onRequestPinEntry(pinEntrySource: BBDeviceController.PinEntrySource) {
        LOGGER.i("onRequestPinEntry")
        kernelInterface.handlePinEntryRequest()
    }

    /**
     * Forwards the number of asterisks to show. Unlike the other callbacks, this one is not
     * logged.
     */
    override fun onRequestDisplayAsterisk(numOfAsterisk: Int) {
        kernelInterface.handlePinDisplayUpdate(numOfAsterisk)
    }

    /**
     * Only an incorrect PIN is carried to the next PIN prompt; any other result has no error.
     */
    override fun onReturnPinEntryResult(
        pinEntryResult: BBDeviceController.PinEntryResult,
        pinData: Hashtable<String, String>?
    ) {
        // Only the result enum is logged; pinData is neither logged nor forwarded.
        LOGGER.i("onReturnPinEntryResult $pinEntryResult")
        kernelInterface.handlePinReceived(
            if (pinEntryResult == BBDeviceController.PinEntryResult.INCORRECT_PIN) {
                Confirmation.Pin.Error.INCORRECT_PIN
            } else {
                null
            }
        )
    }

    override fun onRequestFinalConfirm() {
        LOGGER.i("onRequestFinalConfirm")
        kernelInterface.handleFinalConfirmationRequest()
    }

    /**
     * The combined interface is the auth request's callback, so the answer goes to whichever
     * kernel is active when it comes.
     */
    override fun onRequestOnlineProcess(tlv: String) {
        LOGGER.i("onRequestOnlineProcess")
        kernelInterface.handleAuthRequest(tlv, kernelInterface)
    }

    /**
     * The reader's batch TLV is passed on as the transaction's final data.
     */
    override fun onReturnBatchData(tlv: String) {
        LOGGER.i("onReturnBatchData")
        kernelInterface.handleFinalData(tlv)
    }

    override fun onReturnTransactionResult(transResult: BBDeviceController.TransactionResult) {
        LOGGER.i("onReturnTransactionResult $transResult")
        // The reader result goes through toResult first, so automators only see
        // TransactionResult.Result values.
        kernelInterface.handleResult(toResult(transResult))
    }

    /**
     * The reader shows PROCESSING once it reads the inserted card, and NOT_ICC_CARD when it cannot
     * read its chip; any other text tells nothing of the card.
     */
    override fun onRequestDisplayText(
        displayText: BBDeviceController.DisplayText,
        displayTextLanguage: String
    ) {
        // Every other display text is dropped, so only these two reader prompts reach the kernel.
        when (displayText) {
            BBDeviceController.DisplayText.PROCESSING -> kernelInterface.handleCardStatus(CardStatus.CARD_PROCESSING)
            BBDeviceController.DisplayText.NOT_ICC_CARD -> kernelInterface.handleCardStatus(CardStatus.CARD_NOT_WORKING)
            else -> Unit
        }
    }

    /**
     * A card found in the slot is idle (the kernel polls for its removal only then), no card is
     * NO_CARD, and swipes go to the magstripe listener. A swiped card whose service code starts
     * with 2 or 6 has a chip.
     */
    override fun onReturnCheckCardResult(
        checkCardResult: BBDeviceController.CheckCardResult,
        cardData: Hashtable<String, String>
    ) {
        // Only the result enum is logged, never the card data.
        LOGGER.i("onReturnCheckCardResult $checkCardResult")
        when (checkCardResult) {
            // Card presence in the slot goes to the kernel, while swipe outcomes go to the
            // magstripe listener.
            BBDeviceController.CheckCardResult.NO_CARD -> kernelInterface.handleCardStatus(CardStatus.NO_CARD)
            BBDeviceController.CheckCardResult.INSERTED_CARD -> kernelInterface.handleCardStatus(CardStatus.CARD_IDLE)
            // The chip flag comes from the first character of serviceCode. For example, "201"
            // gives '2' and so true, and "101" gives false. A missing serviceCode gives null,
            // which is not in the list, so the flag is false. encTrack2 is passed as found and is
            // null when absent.
            BBDeviceController.CheckCardResult.SWIPED_CARD -> magstripeListener.handleMagStripeReadResult(
                MagStripeReadSuccess(cardData["serviceCode"]?.firstOrNull() in listOf('2', '6'), cardData["encTrack2"])
            )
            // Each swipe failure keeps its own failure type, so BAD_SWIPE and MSR_FAILURE stay
            // distinct for the listener.
            BBDeviceController.CheckCardResult.BAD_SWIPE -> magstripeListener.handleMagStripeReadResult(
                MagStripeReadFailure(MagStripeReadFailure.FailureType.BAD_SWIPE)
            )
            BBDeviceController.CheckCardResult.MSR_FAILURE -> magstripeListener.handleMagStripeReadResult(
                MagStripeReadFailure(MagStripeReadFailure.FailureType.MSR_FAILURE)
            )
        }
    }

    /**
     * Most values keep their name, but CARD_REMOVED becomes ICC_CARD_REMOVED, NOT_ICC becomes
     * INSERT_OR_SWIPE_REQUIRED, NO_EMV_APPS becomes EMPTY_CANDIDATE_LIST and DEVICE_ERROR becomes
     * DEVICE_FAILURE. Because this when is an expression with no else, a new reader result stops
     * compilation until it is mapped.
     */
    private fun toResult(result: BBDeviceController.TransactionResult) = when (result) {
        BBDeviceController.TransactionResult.APPROVED -> TransactionResult.Result.APPROVED
        BBDeviceController.TransactionResult.DECLINED -> TransactionResult.Result.DECLINED
        BBDeviceController.TransactionResult.TERMINATED -> TransactionResult.Result.TERMINATED
        BBDeviceController.TransactionResult.CARD_BLOCKED -> TransactionResult.Result.CARD_BLOCKED
        // ICC_CARD_REMOVED is the value that CanceledKernelInterface turns into
        // CardStatus.NO_CARD.
        BBDeviceController.TransactionResult.CARD_REMOVED -> TransactionResult.Result.ICC_CARD_REMOVED
        BBDeviceController.TransactionResult.NOT_ICC -> TransactionResult.Result.INSERT_OR_SWIPE_REQUIRED
        BBDeviceController.TransactionResult.NO_EMV_APPS -> TransactionResult.Result.EMPTY_CANDIDATE_LIST
        BBDeviceController.TransactionResult.CONTACTLESS_LIMIT_EXCEEDED ->
            TransactionResult.Result.CONTACTLESS_LIMIT_EXCEEDED
        BBDeviceController.TransactionResult.MULTIPLE_CARDS_DETECTED ->
            TransactionResult.Result.MULTIPLE_CARDS_DETECTED
        BBDeviceController.TransactionResult.CHECK_MOBILE_DEVICE -> TransactionResult.Result.CHECK_MOBILE_DEVICE
        BBDeviceController.TransactionResult.DEVICE_ERROR -> TransactionResult.Result.DEVICE_FAILURE
    }

    companion object {
        /**
         * The logger is tagged with this class, and all callbacks above share it.
         */
        private val LOGGER = Log.getLogger(BBPOSTransactionListener::class.java)
    }
}
