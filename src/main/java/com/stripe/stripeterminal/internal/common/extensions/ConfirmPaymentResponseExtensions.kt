/*
 * Maps a confirm-payment response onto a sealed Success or Error result by switching on which
 * payment-result oneof field is set. A confirmed payment intent is converted to the SDK
 * PaymentIntent. A decline is wrapped as a DECLINED_BY_STRIPE_API exception with the converted API
 * error attached. Any other case, including none set, yields an UNEXPECTED_SDK_ERROR exception.
 */
package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.proto.api.sdk.JackRabbitService
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.proto.ProtoConverter

/**
 * Use this class to wrap the [JackRabbitService.ConfirmPaymentResponse] into a successful or
 * error result
 */
object ConfirmPaymentResponseExtensions {
    /**
     * Create a [ConfirmPaymentResponseResult] from a [JackRabbitService.ConfirmPaymentResponse]
     */
    fun JackRabbitService.ConfirmPaymentResponse.toResult(): ConfirmPaymentResponseResult {
        return when (paymentResultCase) {
            JackRabbitService.ConfirmPaymentResponse.PaymentResultCase.CONFIRMED_PAYMENT_INTENT -> {
                // The proto intent is converted inside with(ProtoConverter), which puts that
                // object's toSdkObject extension in scope.
                with(ProtoConverter) { confirmedPaymentIntent.toSdkObject() }.let {
                    ConfirmPaymentResponseResult.Success(it)
                }
            }

            JackRabbitService.ConfirmPaymentResponse.PaymentResultCase.DECLINE_RESPONSE ->
                declineResponse.error.let {
                    ConfirmPaymentResponseResult.Error(
                        exception = TerminalException(
                            code = TerminalException.TerminalErrorCode.DECLINED_BY_STRIPE_API,
                            errorMessage = it.message.value,
                            apiError = with(ProtoConverter) { it.toSdkObject() }
                        )
                    )
                }

            else -> ConfirmPaymentResponseResult.Error(
                exception = TerminalException(
                    code = TerminalException.TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                    errorMessage = "Unexpected error, retry"
                )
            )
        }
    }

    /**
     * Callers handle both outcomes through one exhaustive when. Success holds the converted
     * intent, and Error holds the TerminalException.
     */
    sealed class ConfirmPaymentResponseResult {
        data class Success(val paymentIntent: PaymentIntent) : ConfirmPaymentResponseResult()
        data class Error(val exception: TerminalException) : ConfirmPaymentResponseResult()
    }
}
