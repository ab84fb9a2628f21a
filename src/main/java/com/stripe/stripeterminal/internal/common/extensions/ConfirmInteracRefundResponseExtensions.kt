/*
 * Turns a confirm-Interac-refund response into a sealed Success or Error value, so callers branch
 * on a Kotlin type instead of the protobuf oneof. The when on paymentResultCase picks the branch.
 * A refund payload is converted through ProtoConverter. A decline becomes a DECLINED_BY_STRIPE_API
 * exception that carries the API error. Every other case, including an unset result, becomes an
 * UNEXPECTED_SDK_ERROR exception.
 */
package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.proto.api.sdk.JackRabbitService
import com.stripe.stripeterminal.external.models.Refund
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.proto.ProtoConverter

/**
 * Use this class to wrap the [JackRabbitService.ConfirmInteracRefundResponse] into a successful or
 * error result
 */
object ConfirmInteracRefundResponseExtensions {
    /**
     * Create a [ConfirmInteracRefundResponseResult] from a [JackRabbitService.ConfirmInteracRefundResponse]
     */
    fun JackRabbitService.ConfirmInteracRefundResponse.toResult(): ConfirmInteracRefundResponseResult {
        return when (paymentResultCase) {
            JackRabbitService.ConfirmInteracRefundResponse.PaymentResultCase.INTERAC_REFUND -> {
                // with(ProtoConverter) brings its toSdkObject extensions into scope for the proto
                // refund.
                with(ProtoConverter) { interacRefund.toSdkObject() }.let {
                    ConfirmInteracRefundResponseResult.Success(it)
                }
            }

            JackRabbitService.ConfirmInteracRefundResponse.PaymentResultCase.DECLINE_RESPONSE ->
                declineResponse.error.let {
                    ConfirmInteracRefundResponseResult.Error(
                        exception = TerminalException(
                            code = TerminalException.TerminalErrorCode.DECLINED_BY_STRIPE_API,
                            errorMessage = it.message.value,
                            apiError = with(ProtoConverter) { it.toSdkObject() }
                        )
                    )
                }

            else -> {
                // This branch catches the oneof's not-set case and any case without its own
                // branch, so conversion yields an Error instead of throwing.
                ConfirmInteracRefundResponseResult.Error(
                    exception = TerminalException(
                        code = TerminalException.TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                        errorMessage = "Unexpected error, retry"
                    )
                )
            }
        }
    }

    /**
     * Because the class is sealed, a when over this result is exhaustive with just Success and
     * Error.
     */
    sealed class ConfirmInteracRefundResponseResult {
        data class Success(val refund: Refund) : ConfirmInteracRefundResponseResult()
        data class Error(val exception: TerminalException) : ConfirmInteracRefundResponseResult()
    }
}
