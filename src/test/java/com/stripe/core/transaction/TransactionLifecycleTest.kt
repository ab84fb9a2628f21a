/*
 * Checks how each start, resume, cancel and end call on a TransactionManager built by
 * TransactionFixture replaces or keeps the current transaction's type, amount, cart, settings,
 * error, charge attempt and confirmation. It also checks which ReaderConfiguration summary()
 * reports at each step. Each test drives the manager through its public handlers in the order a
 * reader would call them, then reads the outcome through state() or summary(). JUnit builds a new
 * instance for every test, so each test gets its own fixture and server, and close() shuts that
 * server afterwards.
 */
package com.stripe.core.transaction

import com.stripe.core.currency.Amount
import com.stripe.core.hardware.ReaderConfiguration
import com.stripe.core.hardware.ReaderConfiguration.ReaderType.ICC
import com.stripe.core.hardware.ReaderConfiguration.ReaderType.MAGSTRIPE
import com.stripe.core.hardware.ReaderConfiguration.ReaderType.NFC
import com.stripe.core.hardware.ReaderConfiguration.TransactionType.GOODS
import com.stripe.core.hardware.ReaderConfiguration.TransactionType.REFUND
import com.stripe.core.hardware.emv.Confirmation
import com.stripe.core.hardware.emv.TransactionResult
import com.stripe.core.hardware.emv.TransactionType.QUICK
import com.stripe.core.hardware.emv.TransactionType.TRADITIONAL
import com.stripe.core.transaction.ChargeAttempt.ExtendedAttempt.Requirement.OFFLINE_PIN_REQUIRED
import com.stripe.core.transaction.cart.Cart
import java.util.EnumSet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * What starting, resuming, cancelling and ending leave in TransactionManager, and the reader
 * configuration its summary asks for.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionLifecycleTest {
    /**
     * Rebuilt for every test, so no transaction, error or server request carries over from one
     * test to the next.
     */
    private val fixture = TransactionFixture()
    private val manager = fixture.manager
    /**
     * Settings.DEFAULT gives a QUICK EMV reader configuration, as
     * readerConfigurationFollowsTheTransaction asserts; traditional names TRADITIONAL explicitly.
     */
    private val quick = Settings.DEFAULT
    private val traditional = Settings(TRADITIONAL)
    /**
     * Sent to the reader only under traditional settings: quick payments send
     * Summary.QUICK_EMV_AMOUNT instead.
     */
    private val amount = Amount(1500, "cad")
    /**
     * Four empty lists for items, modifiers, discounts and tenders, zero tax, and the 1500 cad
     * amount as the balance.
     */
    private val cart = Cart(emptyList(), emptyList(), emptyList(), emptyList(), Amount(0, "cad"), amount)

    @After
    fun close() = fixture.close()

    /**
     * Throws a NullPointerException when no transaction is running, so tests that expect none read
     * manager.state directly.
     */
    private fun state() = manager.state!!

    /**
     * Passes a reader result with no extra data; tests use it to leave an error such as DECLINED
     * or TERMINATED before the next call.
     */
    private fun fail(result: TransactionResult.Result) = manager.handleTransactionResult(TransactionResult(result, null))

    @Test
    fun eachStartDropsThePaymentAndErrorBeforeIt() {
        // Sets up a payment with a pending auth request and a DECLINED error, all of which the
        // next start must discard.
        manager.startPaymentMethod(amount, quick)
        manager.handleAuthRequest(fixture.authRequest())
        fail(TransactionResult.Result.DECLINED)

        // Starting an Interac refund replaces type, amount and settings, clears the error and
        // leaves summary() with no payment.
        manager.startInteracRefund(amount, traditional)
        assertEquals(listOf(Transaction.Type.INTERAC_REFUND, amount, traditional, null), state().let { listOf(it.type, it.amount, it.settings, it.error) })
        assertEquals(false, manager.summary().hasPayment)

        // Reusable card and setup intent take no amount, so each of these starts leaves amount
        // null.
        manager.startReusableCard(quick)
        assertEquals(listOf(Transaction.Type.REUSABLE_CARD, null), listOf(state().type, state().amount))
        manager.startSetupIntentPaymentMethod(quick)
        assertEquals(listOf(Transaction.Type.SETUP_INTENT, null), listOf(state().type, state().amount))
        manager.startPaymentMethod(amount, traditional)
        assertEquals(listOf(Transaction.Type.PAYMENT_METHOD, amount, traditional), listOf(state().type, state().amount, state().settings))
    }

    @Test
    fun displayedCartIsSwappedThenTurnedIntoThePaymentInPlace() {
        // Differs from cart only in tax (120 instead of 0), so the assertion shows which cart is
        // held.
        val updated = cart.copy(tax = Amount(120, "cad"))
        manager.startDisplayCart(cart, quick)
        fail(TransactionResult.Result.TERMINATED)

        // A second display-cart start only swaps the cart: the settings stay quick and the earlier
        // TERMINATED error survives, unlike a fresh start.
        manager.startDisplayCart(updated, traditional)
        assertEquals(listOf(Transaction.Type.DISPLAY_CART, updated, quick, Transaction.Error.TERMINATED), state().let { listOf(it.type, it.cart, it.settings, it.error) })

        // The settings argument is not used: the cart's transaction goes on.
        manager.startPaymentMethod(amount, traditional)
        // The cart is dropped and the amount set, while the cart transaction's TERMINATED error
        // carries into the payment as well.
        assertEquals(
            listOf(Transaction.Type.PAYMENT_METHOD, null, amount, quick, Transaction.Error.TERMINATED),
            state().let { listOf(it.type, it.cart, it.amount, it.settings, it.error) }
        )
    }

    @Test
    fun resumeKeepsOnlyTheAmountAndChargeAttempt() {
        // The one charge attempt the payment resume must carry across.
        val extended = ChargeAttempt.ExtendedAttempt(OFFLINE_PIN_REQUIRED)
        manager.startPaymentMethod(amount, quick)
        manager.handleAuthRequest(fixture.authRequest())
        manager.updateChargeAttempt(extended)
        manager.handleConfirmationRequest(Confirmation.Pin(null))
        fail(TransactionResult.Result.DECLINED)

        // Resuming keeps amount and charge attempt, takes the new settings, and clears the error,
        // the confirmation and the payment.
        manager.resumePaymentMethod(traditional)
        assertEquals(
            listOf(Transaction.Type.PAYMENT_METHOD, amount, extended, traditional, null, null),
            state().let { listOf(it.type, it.amount, it.chargeAttempt, it.settings, it.error, it.confirmation) }
        )
        assertEquals(false, manager.summary().hasPayment)

        // A setup-intent resume keeps neither: amount and charge attempt both end up null.
        manager.resumeSetupIntent(quick)
        assertEquals(listOf(Transaction.Type.SETUP_INTENT, null, null), listOf(state().type, state().amount, state().chargeAttempt))
    }

    @Test
    fun cancelPaymentKeepsTheTransactionAndEndClearsIt() {
        manager.startPaymentMethod(amount, quick)
        manager.handleAuthRequest(fixture.authRequest())
        manager.handleConfirmationRequest(Confirmation.Pin(null))

        // Two cancels count twice (numOfCanceledPayments is 2) and drop the PIN confirmation and
        // the payment, yet the transaction itself stays.
        manager.cancelPayment()
        manager.cancelPayment()
        assertEquals(listOf(Transaction.Type.PAYMENT_METHOD, 2, null), listOf(state().type, state().numOfCanceledPayments, state().confirmation))
        assertEquals(false, manager.summary().hasPayment)

        // After endTransaction a further cancelPayment does not throw and brings no transaction
        // back; summary() still returns, with a null type.
        manager.endTransaction()
        manager.cancelPayment()
        assertNull(manager.state)
        assertNull(manager.summary().type)
    }

    @Test
    fun readerConfigurationFollowsTheTransaction() {
        fun configuration() = manager.summary().readerConfiguration
        // With no transaction there is no configuration.
        assertNull(configuration())

        manager.startPaymentMethod(amount, quick)
        // Quick settings send Summary.QUICK_EMV_AMOUNT, not the 1500, and enable all three
        // readers.
        assertEquals(ReaderConfiguration(EnumSet.of(MAGSTRIPE, ICC, NFC), Summary.QUICK_EMV_AMOUNT, GOODS, QUICK), configuration())
        manager.startPaymentMethod(amount, traditional)
        assertEquals(ReaderConfiguration(EnumSet.of(MAGSTRIPE, ICC, NFC), amount, GOODS, TRADITIONAL), configuration())
        manager.startInteracRefund(amount, traditional)
        // An Interac refund drops MAGSTRIPE and asks for a REFUND transaction type.
        assertEquals(ReaderConfiguration(EnumSet.of(ICC, NFC), amount, REFUND, TRADITIONAL), configuration())
        // Traditional without an amount still sends the quick amount.
        manager.startReusableCard(traditional)
        // A reusable card also drops NFC, enabling only swipe and chip.
        assertEquals(ReaderConfiguration(EnumSet.of(MAGSTRIPE, ICC), Summary.QUICK_EMV_AMOUNT, GOODS, TRADITIONAL), configuration())
        manager.startSetupIntentPaymentMethod(quick)
        // A setup intent sends its own Summary.SETUP_INTENT_AMOUNT.
        assertEquals(ReaderConfiguration(EnumSet.of(MAGSTRIPE, ICC, NFC), Summary.SETUP_INTENT_AMOUNT, GOODS, QUICK), configuration())

        // An issuer asking for the offline PIN takes the tap away, whatever the type.
        manager.updateChargeAttempt(ChargeAttempt.ExtendedAttempt(OFFLINE_PIN_REQUIRED))
        assertEquals(EnumSet.of(ICC, MAGSTRIPE), configuration()!!.readersEnabled)
        // activeReadersEnabled starts out equal to the configuration's readers.
        assertEquals(EnumSet.of(ICC, MAGSTRIPE), manager.summary().activeReadersEnabled)
        // handleReaderConfigurationUpdate replaces activeReadersEnabled, and only that field is
        // checked afterwards.
        manager.handleReaderConfigurationUpdate(EnumSet.of(NFC))
        assertEquals(EnumSet.of(NFC), manager.summary().activeReadersEnabled)

        // The reader gets no configuration once a confirmation is pending, and likewise once an
        // auth request arrives for a fresh payment.
        manager.handleConfirmationRequest(Confirmation.Pin(null))
        assertNull(configuration())
        manager.startPaymentMethod(amount, quick)
        manager.handleAuthRequest(fixture.authRequest())
        assertNull(configuration())

        manager.startDisplayCart(cart, quick)
        assertEquals(ReaderConfiguration(EnumSet.of(MAGSTRIPE, ICC, NFC), Summary.QUICK_EMV_AMOUNT, GOODS, QUICK), configuration())
        // After the transaction ends, a display-cart start under traditional settings yields no
        // configuration, while the quick one above yields the full one.
        manager.endTransaction()
        manager.startDisplayCart(cart, traditional)
        assertNull(configuration())
    }
}
