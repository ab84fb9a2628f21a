/*
 * Checks the toResult extensions that turn ConfirmPaymentResponse and ConfirmInteracRefundResponse
 * protos into Success or Error results. Each response type is tried three ways: with its result
 * set, with a decline set, and as the default instance with neither set. Both tests share one
 * decline ErrorWrapper and its expected ApiError, so both conversions are held to the same mapping
 * from proto error fields to InnerError.
 */
package com.stripe.stripeterminal.internal.common.extensions

import com.google.protobuf.StringValue
import com.stripe.proto.api.sdk.JackRabbitService
import com.stripe.proto.model.rest.MainlandPayments
import com.stripe.stripeterminal.external.api.ApiError
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.Refund
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.external.serialization.InnerError
import com.stripe.stripeterminal.internal.common.extensions.ConfirmInteracRefundResponseExtensions.ConfirmInteracRefundResponseResult
import com.stripe.stripeterminal.internal.common.extensions.ConfirmInteracRefundResponseExtensions.toResult
import com.stripe.stripeterminal.internal.common.extensions.ConfirmPaymentResponseExtensions.ConfirmPaymentResponseResult
import com.stripe.stripeterminal.internal.common.extensions.ConfirmPaymentResponseExtensions.toResult
import org.junit.Assert.assertEquals
import org.junit.Test

class ConfirmResponseExtensionsTest {
    /**
     * The proto decline's type, code and message are StringValue wrappers. declineError holds the
     * same three strings unwrapped, and the assertions need the two ApiErrors to compare equal by
     * content.
     */
    private val decline = MainlandPayments.ErrorWrapper.newBuilder().setError(
        MainlandPayments.ErrorResponse.newBuilder()
            .setType(StringValue.of("card_error"))
            .setCode(StringValue.of("card_declined"))
            .setMessage(StringValue.of("Your card was declined."))
    ).build()
    private val declineError = ApiError(InnerError("card_error", "card_declined", "Your card was declined."))

    /**
     * Checks the code, the errorMessage field and the Throwable message together, so an exception
     * whose two message texts differ fails.
     */
    private fun assertException(
        exception: TerminalException,
        code: TerminalException.TerminalErrorCode,
        message: String,
        apiError: ApiError?,
    ) {
        assertEquals(code, exception.code)
        assertEquals(message, exception.errorMessage)
        assertEquals(message, exception.message)
        assertEquals(apiError, exception.apiError)
    }

    @Test
    fun confirmPayment() {
        val intent = MainlandPayments.PaymentIntent.newBuilder()
            .setId("pi_1").setAmount(1099).setCurrency("usd").setStatus("requires_capture")
        // Success is expected to wrap an SDK PaymentIntent with the id, amount, currency and
        // status copied from the proto. The comparison relies on the result and the PaymentIntent
        // comparing equal by value.
        assertEquals(
            ConfirmPaymentResponseResult.Success(PaymentIntent("pi_1", 1099, "usd", "requires_capture")),
            JackRabbitService.ConfirmPaymentResponse.newBuilder().setConfirmedPaymentIntent(intent).build().toResult()
        )

        // A decline is expected to become DECLINED_BY_STRIPE_API, with the proto message as the
        // text and the unwrapped error as apiError. If toResult returns Success instead, the cast
        // throws and fails the test.
        val declined = JackRabbitService.ConfirmPaymentResponse.newBuilder().setDeclineResponse(decline).build()
            .toResult() as ConfirmPaymentResponseResult.Error
        assertException(
            declined.exception, TerminalException.TerminalErrorCode.DECLINED_BY_STRIPE_API,
            "Your card was declined.", declineError
        )

        // The default instance has neither a confirmed intent nor a decline set. It is expected to
        // fall to UNEXPECTED_SDK_ERROR with a fixed message and no apiError.
        val unset = JackRabbitService.ConfirmPaymentResponse.getDefaultInstance()
            .toResult() as ConfirmPaymentResponseResult.Error
        assertException(
            unset.exception, TerminalException.TerminalErrorCode.UNEXPECTED_SDK_ERROR, "Unexpected error, retry", null
        )
    }

    @Test
    fun confirmInteracRefund() {
        // Refund status is a StringValue in the proto but a plain string in the SDK Refund, so the
        // success case also checks the unwrapping. The charge id is carried over as well.
        val refund = MainlandPayments.Refund.newBuilder()
            .setId("re_1").setAmount(500).setCurrency("cad").setStatus(StringValue.of("succeeded")).setCharge("ch_1")
        assertEquals(
            ConfirmInteracRefundResponseResult.Success(Refund("re_1", 500, "cad", "succeeded", "ch_1")),
            JackRabbitService.ConfirmInteracRefundResponse.newBuilder().setInteracRefund(refund).build().toResult()
        )

        val declined = JackRabbitService.ConfirmInteracRefundResponse.newBuilder().setDeclineResponse(decline).build()
            .toResult() as ConfirmInteracRefundResponseResult.Error
        assertException(
            declined.exception, TerminalException.TerminalErrorCode.DECLINED_BY_STRIPE_API,
            "Your card was declined.", declineError
        )

        // As with payments, an empty refund response is expected to become the same generic error
        // with no apiError.
        val unset = JackRabbitService.ConfirmInteracRefundResponse.getDefaultInstance()
            .toResult() as ConfirmInteracRefundResponseResult.Error
        assertException(
            unset.exception, TerminalException.TerminalErrorCode.UNEXPECTED_SDK_ERROR, "Unexpected error, retry", null
        )
    }
}
