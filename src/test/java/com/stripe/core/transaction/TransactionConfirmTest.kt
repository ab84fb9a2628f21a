/*
 * Runs TransactionManager's confirm calls against PaymentsStandIn through one TransactionFixture
 * that shares a manager, a payments server and a reader double. Each test activates the terminal,
 * registers an intent, charge or setup intent on the server, starts the matching flow and feeds in
 * the card's auth request before confirming. The tests then check the HTTP requests the server
 * received, the auth responses handed to the reader and the chargeAttempt left in manager.state.
 * close is called after each test.
 */
@file:Suppress("DEPRECATION")

package com.stripe.core.transaction

import com.stripe.core.currency.Amount
import com.stripe.core.hardware.emv.SourceType
import com.stripe.core.hardware.emv.TransactionType
import com.stripe.core.hardware.magstripe.MagStripeReadSuccess
import com.stripe.core.restclient.RestResponse
import com.stripe.core.transaction.ChargeAttempt.ExtendedAttempt.Requirement.OFFLINE_PIN_REQUIRED
import com.stripe.core.transaction.TransactionFixture.Companion.AUTH_TLV
import com.stripe.core.transaction.ReaderDouble.Companion.APPROVAL
import com.stripe.core.transaction.ReaderDouble.Companion.FINAL_DATA
import com.stripe.proto.api.rest.MainlandRequests.ActivateConnectionTokenRequest
import com.stripe.standin.PaymentsStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * TransactionManager's confirm calls against the stand-in payments API, with a traditional
 * transaction's card answering through the kernel.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionConfirmTest {
    private val fixture = TransactionFixture()
    private val manager = fixture.manager
    private val payments = fixture.payments
    private val traditional = Settings(TransactionType.TRADITIONAL)
    /**
     * Matches the 1500 cad intent registered in startContactPayment.
     */
    private val amount = Amount(1500, "cad")

    @After
    fun close() = fixture.close()

    /**
     * The most recent HTTP request the payments server received.
     */
    private fun lastRequest() = payments.received.last()

    /**
     * Activates, registers pi_1 for the same 1500 cad, starts a traditional payment and feeds in
     * an auth request, which leaves a confirm ready to send.
     */
    private fun startContactPayment() {
        fixture.activate()
        payments.addPaymentIntent("pi_1", 1500, "cad")
        manager.startPaymentMethod(amount, traditional)
        manager.handleAuthRequest(fixture.authRequest())
    }

    @Test
    fun approvedContactPaymentPassesTheAuthDataToTheCardAndSendsItsAnswer() {
        startContactPayment()

        val response = manager.confirmPaymentMethod("pi_1", allowExtendedTransactions = false)

        // The approved intent is at requires_capture, and the reader receives APPROVAL as its auth
        // response.
        assertEquals("requires_capture", (response as RestResponse.Success).response.status)
        assertEquals(listOf(APPROVAL), fixture.reader.authResponses)
        // The confirm sends the card's auth TLV as emv_data. The card's second-generation data
        // then goes to emv_second_generation_data with is_approved set to true.
        val (confirm, secondGeneration) = payments.received.takeLast(2)
        assertEquals("/v1/payment_intents/pi_1/confirm ${AUTH_TLV}", "${confirm.path} ${confirm.param("payment_method_data[card_present][emv_data]")}")
        assertEquals("/v1/payment_intents/pi_1/emv_second_generation_data", secondGeneration.path)
        assertEquals(listOf("true", FINAL_DATA), listOf(secondGeneration.param("is_approved"), secondGeneration.param("second_generation_data")))
        assertEquals(ChargeAttempt.Approved, manager.state!!.chargeAttempt)
    }

    @Test
    fun declineForwardsTheDeclineDataAndAnOfflinePinRequestAsksForAnotherRead() {
        startContactPayment()
        // declineNext makes the next confirm return 402, and its AUTH_DATA_DECLINED auth data is
        // passed on to the reader.
        payments.declineNext()

        val declined = manager.confirmPaymentMethod("pi_1", allowExtendedTransactions = true)

        assertEquals(402, (declined as RestResponse.ServerError).statusCode)
        assertEquals(listOf(PaymentsStandIn.AUTH_DATA_DECLINED), fixture.reader.authResponses)
        // The last request is the confirm itself, so no second-generation data is sent after a
        // decline.
        assertEquals("/v1/payment_intents/pi_1/confirm", lastRequest().path)
        assertEquals(ChargeAttempt.Declined, manager.state!!.chargeAttempt)

        // A fresh auth request reuses the same intent. Because extended transactions are allowed,
        // a decline with the code offline_pin_required becomes an ExtendedAttempt for
        // OFFLINE_PIN_REQUIRED.
        manager.handleAuthRequest(fixture.authRequest())
        payments.declineNext("offline_pin_required")
        manager.confirmPaymentMethod("pi_1", allowExtendedTransactions = true)
        assertEquals(ChargeAttempt.ExtendedAttempt(OFFLINE_PIN_REQUIRED), manager.state!!.chargeAttempt)
    }

    @Test
    fun unreadableAnswerSendsTheUnknownFailure() {
        startContactPayment()
        // garbleNextAnswer makes the server's answer unparseable, so the confirm gives a
        // ParseError.
        payments.garbleNextAnswer()

        val response = manager.confirmPaymentMethod("pi_1", allowExtendedTransactions = false)

        assertTrue(response is RestResponse.ParseError)
        // With no usable server data, the reader is sent this fixed answer, and no
        // second-generation request follows the confirm.
        assertEquals(listOf("8A025A33"), fixture.reader.authResponses)
        assertEquals("/v1/payment_intents/pi_1/confirm", lastRequest().path)
        assertEquals(ChargeAttempt.Failed, manager.state!!.chargeAttempt)
    }

    @Test
    fun interacRefundCountsPendingAsSuccessAndSendsTheCardsAnswerForTheRefund() {
        fixture.activate()
        payments.addCharge("ch_1", 1500, "cad")
        // A refund of 1000 against a charge of 1500.
        manager.startInteracRefund(Amount(1000, "cad"), traditional)
        // The auth request is of type QUICK with source type INTERAC_PRESENT.
        manager.handleAuthRequest(fixture.authRequest(TransactionType.QUICK, sourceType = SourceType.INTERAC_PRESENT))

        // The empty reason is left out of the request, as the null among the create parameters
        // below shows.
        val response = manager.confirmInteracRefund("ch_1", reverseTransfer = false, refundApplicationFee = true, reason = "")

        val refund = (response as RestResponse.Success).response
        assertEquals("succeeded", refund.status.value)
        assertEquals(listOf(APPROVAL), fixture.reader.authResponses)
        val (create, secondGeneration) = payments.received.takeLast(2)
        // The refund create request carries the charge, the amount in minor units and the card's
        // TLV under interac_present.
        assertEquals(
            listOf("ch_1", "1000", AUTH_TLV, null),
            listOf("charge", "amount", "payment_method_data[interac_present][emv_data]", "reason").map { create.param(it) }
        )
        // The second-generation data goes to the new refund's own path, with
        // refund_application_fee true passed along.
        assertEquals("/v1/refunds/${refund.id}/emv_second_generation_data", secondGeneration.path)
        assertEquals(listOf("true", FINAL_DATA, "true"), listOf("is_approved", "second_generation_data", "refund_application_fee").map { secondGeneration.param(it) })
        assertEquals(ChargeAttempt.Approved, manager.state!!.chargeAttempt)
    }

    @Test
    fun setupIntentPassesItsAttemptsAuthDataToTheCard() {
        fixture.activate()
        payments.addSetupIntent("seti_1")
        manager.startSetupIntentPaymentMethod(traditional)
        manager.handleAuthRequest(fixture.authRequest())

        val response = manager.confirmSetupIntent("seti_1", allowExtendedTransactions = false)

        assertEquals("succeeded", (response as RestResponse.Success).response.latestAttempt.status)
        // The setup intent confirm asks to expand latest_attempt, whose status carries the result.
        assertEquals("latest_attempt", lastRequest().param("expand[]"))
        assertEquals(listOf(APPROVAL), fixture.reader.authResponses)
        assertEquals(ChargeAttempt.Approved, manager.state!!.chargeAttempt)

        // Declined, the card gets the auth data of the attempt that the error carries.
        payments.addSetupIntent("seti_2")
        manager.startSetupIntentPaymentMethod(traditional)
        manager.handleAuthRequest(fixture.authRequest())
        payments.declineNext()
        manager.confirmSetupIntent("seti_2", allowExtendedTransactions = false)
        // The second confirm's decline adds AUTH_DATA_DECLINED after the first APPROVAL.
        assertEquals(listOf(APPROVAL, PaymentsStandIn.AUTH_DATA_DECLINED), fixture.reader.authResponses)
    }

    @Test
    fun reusableCardIsSavedForTheCustomerOnlyWhenOneIsGiven() {
        fixture.activate()
        manager.startReusableCard(Settings.DEFAULT)
        // Before any card is read there is nothing to confirm, so null comes back.
        assertNull(manager.confirmReusableCard("cus_1"))

        // A swipe from a non-ICC card supplies the track2 used below.
        manager.handleMagstripeRead(MagStripeReadSuccess(iccCapable = false, track2 = "enc-track-2"))
        val forCustomer = manager.confirmReusableCard("cus_1")
        assertEquals("cus_1", (forCustomer as RestResponse.Success).response.customer.value)
        // An empty customer id creates the payment method with no customer, and no customer
        // parameter is sent.
        val anonymous = manager.confirmReusableCard("")
        assertFalse((anonymous as RestResponse.Success).response.hasCustomer())
        // The last request created a card_present payment method from the swiped track2.
        assertEquals(
            listOf("/v1/payment_methods", "card_present", "enc-track-2", null),
            lastRequest().let { listOf(it.path, it.param("payment_method_data[type]"), it.param("payment_method_data[card_present][track2]"), it.param("customer")) }
        )
        assertEquals(ChargeAttempt.Approved, manager.state!!.chargeAttempt)
    }

    @Test
    fun activationResetsTheTransactionOnlyWhenItSucceedsAndItsSessionCarriesLaterCalls() {
        payments.addPaymentIntent("pi_1", 1500, "cad")
        manager.startPaymentMethod(amount, traditional)

        // An unknown token is refused with 401, and the transaction already started stays in
        // place.
        val refused = manager.activateTerminal("pst_unknown", "trace_1", ActivateConnectionTokenRequest.getDefaultInstance())
        assertEquals(401, (refused as RestResponse.ServerError).statusCode)
        assertNotNull(manager.state)
        // Without a session, confirm also fails with 401.
        assertEquals(401, (manager.confirmPaymentMethod("pi_1", false) as RestResponse.ServerError).statusCode)

        // The successful activation clears the pending transaction, and its request carries
        // trace_1 as the parent trace header.
        val activated = fixture.activate()
        assertNull(manager.state)
        assertEquals("trace_1", lastRequest().headers["x-stripe-parent-trace-id"])

        // With no payment the intent is retrieved, not confirmed.
        val retrieved = manager.confirmPaymentMethod("pi_1", false)
        assertEquals("requires_payment_method", (retrieved as RestResponse.Success).response.status)
        // The GET sends the session token from activation as a bearer token, along with the client
        // user-agent JSON.
        assertEquals(
            listOf("GET", "Bearer ${(activated as RestResponse.Success).response.sessionToken.value}", """{"client_type":"android_sdk","client_version":"1.0.0"}"""),
            lastRequest().let { listOf(it.method, it.headers["authorization"], it.headers["x-stripe-client-user-agent"]) }
        )
    }
}
