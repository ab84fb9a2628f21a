/*
 * Drives TransactionManager with reader events (magstripe reads, card statuses, transaction
 * results and auth requests) and checks the error, charge attempt, confirmation and collectible
 * payment each one leaves. Events arrive in the order a reader raises them, and one event's error
 * decides how a later one is handled, as with the chip fallback for swipes. collectiblePayment()
 * is the read side: null with no transaction, a CollectiblePayment without a payment while it
 * cannot yet be taken, and the built EmvPayment or MagstripePayment otherwise.
 */
package com.stripe.core.transaction

import com.stripe.core.currency.Amount
import com.stripe.core.hardware.emv.CardStatus
import com.stripe.core.hardware.emv.Confirmation
import com.stripe.core.hardware.emv.InterfaceType
import com.stripe.core.hardware.emv.SourceType
import com.stripe.core.hardware.emv.TransactionResult
import com.stripe.core.hardware.emv.TransactionResult.Result
import com.stripe.core.hardware.emv.TransactionType
import com.stripe.core.hardware.magstripe.MagStripeReadFailure
import com.stripe.core.hardware.magstripe.MagStripeReadSuccess
import com.stripe.core.transaction.payment.EmvPayment
import com.stripe.core.transaction.payment.MagstripePayment
import com.stripe.core.transaction.payment.MagstripePayment.FallbackReason
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * How TransactionManager takes the reader's swipes, card statuses, results and auth requests.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionReaderEventsTest {
    private val fixture = TransactionFixture()
    private val manager = fixture.manager
    private val amount = Amount(1500, "cad")

    @After
    fun close() = fixture.close()

    /**
     * Non-null read of the current transaction; throws when none is running.
     */
    private fun state() = manager.state!!

    /**
     * The current payment as a swipe, or null when nothing is collectible; the cast throws if the
     * payment is an EmvPayment.
     */
    private fun swipedPayment() = manager.collectiblePayment()?.paymentOrNull as MagstripePayment?

    @Test
    fun chipCardSwipeIsRefusedUntilTheChipFailed() {
        manager.startPaymentMethod(amount, Settings.DEFAULT)
        // A good swipe of a chip card is refused while the chip has not failed: CHIP_CARD_SWIPE is
        // set and nothing becomes collectible.
        manager.handleMagstripeRead(MagStripeReadSuccess(iccCapable = true))
        assertEquals(Transaction.Error.CHIP_CARD_SWIPE, state().error)
        assertNull(manager.collectiblePayment())

        // CARD_NOT_WORKING marks the chip as failed, so the same swipe is then accepted with
        // CHIP_ERROR as fallback reason, sent as "chip_error" in the REST source.
        manager.handleCardStatus(CardStatus.CARD_NOT_WORKING)
        manager.handleMagstripeRead(MagStripeReadSuccess(iccCapable = true))
        assertNull(state().error)
        assertEquals(FallbackReason.CHIP_ERROR, swipedPayment()!!.fallbackReason)
        assertEquals("chip_error", swipedPayment()!!.getRestSource().cardPresent.fallbackReason.value)

        // A card without a chip never carries the chip's fallback reason.
        manager.handleMagstripeRead(MagStripeReadSuccess(iccCapable = false))
        assertEquals(FallbackReason.NONE, swipedPayment()!!.fallbackReason)
    }

    @Test
    fun failedSwipesSetTheirErrorsAndSwipesWithoutATransactionAreDropped() {
        manager.startPaymentMethod(amount, Settings.DEFAULT)
        // Each failure type maps to its own error, the later one overwriting the earlier:
        // BAD_SWIPE stays BAD_SWIPE, and MSR_FAILURE becomes HARDWARE_ERROR.
        manager.handleMagstripeRead(MagStripeReadFailure(MagStripeReadFailure.FailureType.BAD_SWIPE))
        assertEquals(Transaction.Error.BAD_SWIPE, state().error)
        manager.handleMagstripeRead(MagStripeReadFailure(MagStripeReadFailure.FailureType.MSR_FAILURE))
        assertEquals(Transaction.Error.HARDWARE_ERROR, state().error)

        manager.endTransaction()
        // With no transaction the swipe is dropped: no state is created and nothing is
        // collectible.
        manager.handleMagstripeRead(MagStripeReadSuccess(iccCapable = false))
        assertNull(manager.state)
        assertNull(manager.collectiblePayment())
    }

    @Test
    fun removedCardClearsTheAttemptButKeepsInsertOrSwipeRequired() {
        manager.startPaymentMethod(amount, Settings.DEFAULT)
        // An INSERT_OR_SWIPE_REQUIRED result, a declined attempt and a PIN request set up the
        // card-removal check.
        manager.handleTransactionResult(TransactionResult(Result.INSERT_OR_SWIPE_REQUIRED, null))
        manager.updateChargeAttempt(ChargeAttempt.Declined)
        manager.handleConfirmationRequest(Confirmation.Pin(null))

        // Removing the card clears the attempt and the confirmation but keeps
        // INSERT_OR_SWIPE_REQUIRED; CARD_IDLE keeps it too, and only CARD_PROCESSING clears it.
        manager.handleCardStatus(CardStatus.NO_CARD)
        assertEquals(listOf(Transaction.Error.INSERT_OR_SWIPE_REQUIRED, null, null), state().let { listOf(it.error, it.chargeAttempt, it.confirmation) })
        manager.handleCardStatus(CardStatus.CARD_IDLE)
        assertEquals(Transaction.Error.INSERT_OR_SWIPE_REQUIRED, state().error)
        manager.handleCardStatus(CardStatus.CARD_PROCESSING)
        assertNull(state().error)

        // Any other error, here DECLINED, is cleared together with the attempt when the card is
        // removed.
        manager.handleTransactionResult(TransactionResult(Result.DECLINED, null))
        manager.updateChargeAttempt(ChargeAttempt.Declined)
        manager.handleCardStatus(CardStatus.NO_CARD)
        assertEquals(listOf(null, null), listOf(state().error, state().chargeAttempt))
    }

    @Test
    fun eachTransactionResultSetsItsError() {
        // Every reader result with the error it must set; APPROVED and ICC_CARD_REMOVED set none,
        // EMPTY_CANDIDATE_LIST becomes NO_MUTUALLY_SUPPORTED_APPS and DEVICE_FAILURE becomes
        // HARDWARE_ERROR.
        val errors = mapOf(
            Result.APPROVED to null,
            Result.DECLINED to Transaction.Error.DECLINED,
            Result.TERMINATED to Transaction.Error.TERMINATED,
            Result.CONTACTLESS_LIMIT_EXCEEDED to Transaction.Error.CONTACTLESS_LIMIT_EXCEEDED,
            Result.EMPTY_CANDIDATE_LIST to Transaction.Error.NO_MUTUALLY_SUPPORTED_APPS,
            Result.CARD_BLOCKED to Transaction.Error.CARD_BLOCKED,
            Result.CHECK_MOBILE_DEVICE to Transaction.Error.CHECK_MOBILE_DEVICE,
            Result.DEVICE_FAILURE to Transaction.Error.HARDWARE_ERROR,
            Result.INSERT_OR_SWIPE_REQUIRED to Transaction.Error.INSERT_OR_SWIPE_REQUIRED,
            Result.MULTIPLE_CARDS_DETECTED to Transaction.Error.MULTIPLE_CARDS_DETECTED,
            Result.ICC_CARD_REMOVED to null,
        )
        // Fails as soon as a Result constant has no entry here, so the map always covers the whole
        // enum.
        assertEquals(Result.values().toSet(), errors.keys)
        for ((result, error) in errors) {
            // Each result runs on a freshly started payment so no earlier error leaks in, and the
            // result's name labels a failing assertion.
            manager.startPaymentMethod(amount, Settings.DEFAULT)
            manager.handleTransactionResult(TransactionResult(result, null))
            assertEquals(result.name, error, state().error)
        }

        // Once no app is shared with the card, a swipe of it is let through.
        manager.handleTransactionResult(TransactionResult(Result.EMPTY_CANDIDATE_LIST, null))
        // The chip-capable swipe is accepted with EMPTY_CANDIDATE_LIST as fallback reason instead
        // of being refused with CHIP_CARD_SWIPE.
        manager.handleMagstripeRead(MagStripeReadSuccess(iccCapable = true))
        assertEquals(FallbackReason.EMPTY_CANDIDATE_LIST, swipedPayment()!!.fallbackReason)
    }

    @Test
    fun authRequestMakesAQuickOrTraditionalPaymentAndInteracRefundsAreTraditional() {
        manager.startPaymentMethod(amount, Settings.DEFAULT)
        manager.handleTransactionResult(TransactionResult(Result.DECLINED, null))
        manager.handleAuthRequest(fixture.authRequest(TransactionType.QUICK, InterfaceType.CONTACTLESS))
        // The auth request clears the DECLINED error left by the result before it.
        assertNull(state().error)
        // A quick contactless payment is collectible at once: it wraps the fixture's TLV,
        // CONTACTLESS, QUICK and CARD_PRESENT, with supportSCA false.
        assertEquals(CollectiblePayment(EmvPayment(TransactionFixture.AUTH_TLV, InterfaceType.CONTACTLESS, TransactionType.QUICK, SourceType.CARD_PRESENT), InterfaceType.CONTACTLESS, false), manager.collectiblePayment())
        assertThrows(NotImplementedError::class.java) { manager.handleAuthResponse("8A023030") }

        manager.handleAuthRequest(fixture.authRequest(TransactionType.TRADITIONAL))
        // A traditional auth request turns supportSCA on.
        assertTrue(manager.collectiblePayment()!!.supportSCA)

        manager.startInteracRefund(amount, Settings.DEFAULT)
        // An Interac refund gets supportSCA even from a QUICK auth request, and its REST source
        // type is "interac_present".
        manager.handleAuthRequest(fixture.authRequest(TransactionType.QUICK, sourceType = SourceType.INTERAC_PRESENT))
        assertTrue(manager.collectiblePayment()!!.supportSCA)
        assertEquals("interac_present", (manager.collectiblePayment()!!.paymentOrNull as EmvPayment).getRestSource().type.value)

        manager.endTransaction()
        // After endTransaction an auth request is ignored, and handleAuthResponse throws
        // IllegalStateException.
        manager.handleAuthRequest(fixture.authRequest())
        assertNull(manager.collectiblePayment())
        assertThrows(IllegalStateException::class.java) { manager.handleAuthResponse("8A023030") }
    }

    @Test
    fun quickContactPaymentIsCollectibleOnlyOnceTheCardIsOut() {
        manager.startPaymentMethod(amount, Settings.DEFAULT)
        // A quick contact payment is held back: collectiblePayment reports the interface with a
        // null payment.
        manager.handleAuthRequest(fixture.authRequest(TransactionType.QUICK, InterfaceType.CONTACT))
        assertFalse(manager.isPaymentCollectible())
        assertEquals(CollectiblePayment(null, InterfaceType.CONTACT, false), manager.collectiblePayment())
        // CARD_PROCESSING keeps the payment held back.
        manager.handleCardStatus(CardStatus.CARD_PROCESSING)
        assertFalse(manager.isPaymentCollectible())

        // NO_CARD releases the payment, carrying the auth request's TLV as its blob.
        manager.handleCardStatus(CardStatus.NO_CARD)
        assertTrue(manager.isPaymentCollectible())
        assertEquals(TransactionFixture.AUTH_TLV, (manager.collectiblePayment()!!.paymentOrNull as EmvPayment).tlvBlob)

        // CARD_IDLE makes the payment not collectible again.
        manager.handleCardStatus(CardStatus.CARD_IDLE)
        assertFalse(manager.isPaymentCollectible())
    }
}
