/*
 * Runs EMV and magstripe flows through BBPOSTransactionListener against scripted emulator
 * sessions. With a threaded reader each device call returns at once and is answered later on the
 * device thread, so every step that sets off device work is followed by awaitDevice before
 * anything is checked. The two unthreaded tests answer during the call, and one of them feeds the
 * reader's observables to a transaction manager to see a chip failure turn into a swipe fallback.
 * Assertions compare published events with the recorded device calls.
 */
package com.stripe.core.bbpos

import com.google.common.base.Optional
import com.stripe.bbpos.bbdevice.BBDeviceController.BBDeviceControllerListener
import com.stripe.bbpos.bbdevice.BBDeviceController.CheckCardResult
import com.stripe.core.bbpos.emulator.QUICK_CHIP_FINAL_TLV_BLOB
import com.stripe.core.bbpos.emulator.START_EMV_NO_ICC_CARD_INSERTED
import com.stripe.core.bbpos.emulator.STRIPE_TEST_CARD_FULL_EMV_HAPPY_PATH
import com.stripe.core.bbpos.emulator.STRIPE_TEST_CARD_QUICK_EMV_HAPPY_PATH
import com.stripe.core.currency.Amount
import com.stripe.core.hardware.ReaderConfiguration
import com.stripe.core.hardware.emv.CardStatus
import com.stripe.core.hardware.emv.Confirmation
import com.stripe.core.hardware.emv.Confirmation.ApplicationSelection
import com.stripe.core.hardware.emv.InterfaceType
import com.stripe.core.hardware.emv.TransactionResult
import com.stripe.core.hardware.emv.TransactionType
import com.stripe.core.hardware.magstripe.MagStripeReadFailure
import com.stripe.core.hardware.magstripe.MagStripeReadSuccess
import com.stripe.core.transaction.Settings
import com.stripe.core.transaction.Transaction
import com.stripe.core.transaction.TransactionFixture
import com.stripe.core.transaction.payment.MagstripePayment
import java.util.EnumSet
import java.util.Hashtable
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BBPOSTransactionListenerTest {
    /**
     * Every reader type, the same amount and the GOODS type; only the EMV kernel varies between
     * tests.
     */
    private fun config(emvTransactionType: TransactionType) = ReaderConfiguration(
        EnumSet.allOf(ReaderConfiguration.ReaderType::class.java),
        Amount(5001, "USD"),
        ReaderConfiguration.TransactionType.GOODS,
        emvTransactionType
    )

    /**
     * Threaded, and built with the transaction listener in place of the default one, using the
     * reader's own status, configuration, kernel and magstripe.
     */
    private fun threadedReader() = EmulatedReader(threaded = true) {
        BBPOSTransactionListener(status, configuration, kernel, magstripe)
    }

    @Test
    fun quickHappyPathOnADeviceThread() {
        val reader = threadedReader()
        reader.emulator.setScript(STRIPE_TEST_CARD_QUICK_EMV_HAPPY_PATH)
        // Subscribed before enable, since the threaded answers can publish as soon as the device
        // thread runs.
        val auths = reader.emv.authRequestObservable.test()
        val results = reader.emv.transactionResultObservable.test()
        val cardStatuses = reader.emv.cardStatusObservable.test()

        // The quick kernel chooses the first application, publishes the auth request and answers
        // the card itself with the offline decline; the card's DECLINED result is not reported.
        reader.readerController.enable(config(TransactionType.QUICK))
        // Each device answer can trigger the next call, so the wait covers the whole chain through
        // sendOnlineProcessResult.
        reader.awaitDevice()
        assertEquals(
            listOf(TransactionType.QUICK to InterfaceType.CONTACT),
            auths.values().map { it.transactionType to it.interfaceType }
        )
        // calls[2] is sendOnlineProcessResult, and this text is its only argument.
        assertEquals(listOf("8A023035"), reader.calls[2].second)
        results.assertNoValues()

        // After the result the kernel polls the card, which is still in; the host polls again
        // while it is idle, until it is gone.
        reader.readerController.checkForInsertedCard()
        // Waiting before disable lets the second checkCard poll finish, and waiting after it lets
        // the final status arrive.
        reader.awaitDevice()
        reader.readerController.disable()
        reader.awaitDevice()
        // NO_CARD at the start, CARD_PROCESSING during the transaction, CARD_IDLE for each of the
        // two checkCard polls, then NO_CARD once the card is gone.
        cardStatuses.assertValues(
            CardStatus.NO_CARD, CardStatus.CARD_PROCESSING, CardStatus.CARD_IDLE, CardStatus.CARD_IDLE, CardStatus.NO_CARD
        )
        assertEquals(
            listOf("startEmv", "selectApplication", "sendOnlineProcessResult", "checkCard", "checkCard", "cancelCheckCard"),
            reader.callNames()
        )
        assertTrue(reader.emulator.isFinished)
    }

    @Test
    fun fullHappyPathOnADeviceThread() {
        val reader = threadedReader()
        reader.emulator.setScript(STRIPE_TEST_CARD_FULL_EMV_HAPPY_PATH)
        val confirmations = reader.emv.confirmationRequestObservable.test()
        val auths = reader.emv.authRequestObservable.test()
        val results = reader.emv.transactionResultObservable.test()

        // The traditional kernel asks which application to use, by the names in the scripted
        // blobs (the second one's preferred name is cut to 16 bytes), and sends the final
        // confirmation by itself.
        reader.readerController.enable(config(TransactionType.TRADITIONAL))
        reader.awaitDevice()
        // Choosing index 0 answers the ApplicationSelection request and lets the scripted exchange
        // go on.
        reader.readerController.selectApplication(0)
        reader.awaitDevice()
        // After the selection, the confirmation stream publishes an empty Optional.
        assertEquals(
            listOf<Optional<Confirmation>>(
                Optional.of(ApplicationSelection(mapOf(0 to "Stripe Credit", 1 to "Stripe PIN Credi"))),
                Optional.absent()
            ),
            confirmations.values()
        )
        // calls[2] is sendFinalConfirmResult, with the single argument true.
        assertEquals(listOf(true), reader.calls[2].second)
        val auth = auths.values().single()
        assertEquals(TransactionType.TRADITIONAL to InterfaceType.CONTACT, auth.transactionType to auth.interfaceType)

        // The host's approval goes to the card, whose result and final data come back to it.
        val result = auth.callback.handleAuthResponse("8A023030")
        // withTimeout bounds the wait at five seconds, so a missing device answer fails the test
        // instead of hanging it.
        assertEquals(
            TransactionResult(TransactionResult.Result.APPROVED, QUICK_CHIP_FINAL_TLV_BLOB),
            runBlocking { withTimeout(5000) { result.await() } }
        )
        reader.awaitDevice()
        // The result reaches the waiting caller, while transactionResultObservable stays empty.
        results.assertNoValues()
        assertEquals(
            listOf("startEmv", "selectApplication", "sendFinalConfirmResult", "sendOnlineProcessResult", "checkCard"),
            reader.callNames()
        )
    }

    @Test
    fun aSecondQuickTransactionReportsItsResult() {
        val reader = threadedReader()
        // The second script is appended, so it answers the second enable's startEmv.
        reader.emulator.setScript(STRIPE_TEST_CARD_QUICK_EMV_HAPPY_PATH + START_EMV_NO_ICC_CARD_INSERTED)
        val results = reader.emv.transactionResultObservable.test()

        reader.readerController.enable(config(TransactionType.QUICK))
        reader.awaitDevice()
        reader.readerController.checkForInsertedCard()
        reader.awaitDevice()
        // disable is not awaited before the second enable; the single device thread still runs the
        // calls in order.
        reader.readerController.disable()
        reader.readerController.enable(config(TransactionType.QUICK))
        reader.awaitDevice()
        // Unlike the first transaction, the second publishes its result, INSERT_OR_SWIPE_REQUIRED
        // with no data.
        assertEquals(listOf(TransactionResult(TransactionResult.Result.INSERT_OR_SWIPE_REQUIRED, null)), results.values())
    }

    @Test
    fun aChipTheReaderCannotReadFallsBackToItsSwipe() {
        // Unthreaded: every device call is answered before it returns, so no waits are needed.
        val reader = EmulatedReader { BBPOSTransactionListener(status, configuration, kernel, magstripe) }
        // use closes the fixture when the block ends, even when an assertion throws.
        TransactionFixture().use { fixture ->
            val transactions = fixture.manager
            val cardStatuses = reader.emv.cardStatusObservable.test()
            // The manager is fed from the reader's card status, EMV result and swipe observables.
            reader.emv.cardStatusObservable.subscribe(transactions::handleCardStatus)
            reader.emv.transactionResultObservable.subscribe(transactions::handleTransactionResult)
            reader.magstripe.readResultObservable.subscribe(transactions::handleMagstripeRead)
            reader.emulator.setScript(
                listOf(
                    START_EMV_NO_ICC_CARD_INSERTED,
                    step("checkCard", "_", outputs = listOf(swipe(CheckCardResult.SWIPED_CARD, "201")))
                )
            )
            transactions.startPaymentMethod(Amount(5001, "USD"), Settings.DEFAULT)

            // PRESENT_CARD tells nothing of the card; NOT_ICC_CARD marks its chip as not working.
            reader.readerController.enable(config(TransactionType.QUICK))
            cardStatuses.assertValues(CardStatus.NO_CARD, CardStatus.CARD_NOT_WORKING)
            assertEquals(Transaction.Error.INSERT_OR_SWIPE_REQUIRED, transactions.summary().error)

            // checkCard goes to the device directly, so the swipe answer fires without the
            // controller; service code 201 marks a chip card, which the manager records with
            // CHIP_ERROR as the fallback reason.
            reader.device.checkCard(Hashtable())
            assertEquals(
                MagstripePayment(MagStripeReadSuccess(true, "T201"), MagstripePayment.FallbackReason.CHIP_ERROR),
                transactions.collectiblePayment()?.paymentOrNull
            )
            // The swipe clears the earlier error.
            assertNull(transactions.summary().error)
        }
    }

    @Test
    fun swipesGoToTheMagstripeListener() {
        val reader = EmulatedReader { BBPOSTransactionListener(status, configuration, kernel, magstripe) }
        reader.emulator.setScript(
            listOf(
                step(
                    "checkCard", "_",
                    outputs = listOf(
                        swipe(CheckCardResult.SWIPED_CARD, "201"),
                        swipe(CheckCardResult.SWIPED_CARD, "101"),
                        swipe(CheckCardResult.SWIPED_CARD),
                        swipe(CheckCardResult.BAD_SWIPE),
                        swipe(CheckCardResult.MSR_FAILURE)
                    )
                )
            )
        )
        // Subscribed before checkCard, which fires all five outputs during the call.
        val reads = reader.magstripe.readResultObservable.test()
        val cardStatuses = reader.emv.cardStatusObservable.test()

        reader.device.checkCard(Hashtable())
        // A service code starting with 2 or 6 marks a chip card.
        reads.assertValues(
            MagStripeReadSuccess(true, "T201"),
            MagStripeReadSuccess(false, "T101"),
            MagStripeReadSuccess(false),
            MagStripeReadFailure(MagStripeReadFailure.FailureType.BAD_SWIPE),
            MagStripeReadFailure(MagStripeReadFailure.FailureType.MSR_FAILURE)
        )
        // Swipes publish no card status beyond the initial NO_CARD.
        cardStatuses.assertValues(CardStatus.NO_CARD)
    }

    /**
     * Builds a listener call reporting a check-card result; with a service code the map holds
     * serviceCode and an encTrack2 of T plus the code, and without one it is empty.
     */
    private fun swipe(result: CheckCardResult, serviceCode: String? = null) = { it: BBDeviceControllerListener ->
        it.onReturnCheckCardResult(
            result,
            Hashtable(listOfNotNull(serviceCode?.let { "serviceCode" to it }, serviceCode?.let { "encTrack2" to "T$it" }).toMap())
        )
    }
}
