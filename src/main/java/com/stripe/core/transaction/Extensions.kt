/*
 * Maps the REST responses of payment intents, setup intents, payment methods and refunds to a
 * ChargeAttempt. Every mapping ends in the shared outcome step: success approves, a server error
 * with code card_declined declines, and any other server or parse error fails. The intent mappings
 * may first divert certain decline codes to an extended attempt. The refund mapping may first turn
 * a successful response whose refund is not judged a success into a decline.
 */
package com.stripe.core.transaction

import com.stripe.core.restclient.RestResponse
import com.stripe.core.transaction.ChargeAttempt.ExtendedAttempt.Requirement.OFFLINE_PIN_REQUIRED
import com.stripe.core.transaction.payment.TraditionalEmvManager
import com.stripe.proto.model.rest.MainlandPayments.ErrorWrapper
import com.stripe.proto.model.rest.MainlandPayments.PaymentIntent
import com.stripe.proto.model.rest.MainlandPayments.PaymentMethod
import com.stripe.proto.model.rest.MainlandPayments.Refund
import com.stripe.proto.model.rest.MainlandPayments.SetupIntent

/**
 * Reads the server's answers to the transaction's REST calls.
 */
object Extensions {
    private const val CARD_DECLINED = "card_declined"

    /**
     * Decline codes with which the issuer asks the card for its PIN before it decides.
     */
    private val EXTENDED_ACTION_DECLINE_CODES = setOf("offline_pin_required", "online_or_offline_pin_required")

    /**
     * An extended-action error becomes an [ChargeAttempt.ExtendedAttempt] only when
     * [allowExtendedTransactions] is set; otherwise it counts as the decline it is.
     */
    fun RestResponse<PaymentIntent, ErrorWrapper>.toChargeAttempt(allowExtendedTransactions: Boolean): ChargeAttempt =
        if (this is RestResponse.ServerError && allowExtendedTransactions && requiresExtendedActionForPaymentIntent(this)) {
            ChargeAttempt.ExtendedAttempt(OFFLINE_PIN_REQUIRED)
        } else {
            outcome()
        }

    /**
     * JvmName keeps the overloads apart on the JVM, where their erased receiver types would
     * otherwise clash.
     */
    @JvmName("setupIntentToChargeAttempt")
    fun RestResponse<SetupIntent, ErrorWrapper>.toChargeAttempt(allowExtendedTransactions: Boolean): ChargeAttempt =
        if (this is RestResponse.ServerError && allowExtendedTransactions && requiresExtendedActionForSetupIntent(this)) {
            ChargeAttempt.ExtendedAttempt(OFFLINE_PIN_REQUIRED)
        } else {
            outcome()
        }

    /**
     * Payment-method reads have no extended path, so they go straight to the shared outcome.
     */
    @JvmName("paymentMethodToChargeAttempt")
    fun RestResponse<PaymentMethod, ErrorWrapper>.toChargeAttempt(): ChargeAttempt = outcome()

    /**
     * A refund the server answered but did not let through (neither pending nor succeeded) is
     * declined.
     */
    @JvmName("refundToChargeAttempt")
    fun RestResponse<Refund, ErrorWrapper>.toChargeAttempt(): ChargeAttempt =
        if (this is RestResponse.Success && !TraditionalEmvManager.isSuccess(response)) {
            ChargeAttempt.Declined
        } else {
            outcome()
        }

    fun requiresExtendedActionForPaymentIntent(response: RestResponse.ServerError<PaymentIntent, ErrorWrapper>) =
        response.response.requiresExtendedAction()

    fun requiresExtendedActionForSetupIntent(response: RestResponse.ServerError<SetupIntent, ErrorWrapper>) =
        response.response.requiresExtendedAction()

    /**
     * Matches the decline code, not the error code. For example, code card_declined with decline
     * code offline_pin_required gives an extended attempt when allowed, and Declined otherwise.
     */
    private fun ErrorWrapper.requiresExtendedAction() = error.declineCode.value in EXTENDED_ACTION_DECLINE_CODES

    /**
     * The when covers all three RestResponse cases without an else, so any new case would stop
     * this from compiling.
     */
    private fun RestResponse<*, ErrorWrapper>.outcome(): ChargeAttempt = when (this) {
        is RestResponse.Success -> ChargeAttempt.Approved
        is RestResponse.ServerError ->
            if (response.error.code.value == CARD_DECLINED) ChargeAttempt.Declined else ChargeAttempt.Failed
        is RestResponse.ParseError -> ChargeAttempt.Failed
    }
}
