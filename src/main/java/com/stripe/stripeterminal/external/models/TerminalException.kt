/*
 * Carries an error code and a message up to the SDK's callers. The message becomes the exception's
 * message, and the API's error rides along when the API answered.
 */
package com.stripe.stripeterminal.external.models

import com.stripe.stripeterminal.external.api.ApiError

/**
 * The error the SDK reports to its callers. [apiError] is set when the API refused the request.
 */
class TerminalException(
    val code: TerminalErrorCode,
    val errorMessage: String,
    val apiError: ApiError? = null,
) : Exception(errorMessage) {

    enum class TerminalErrorCode {
        /**
         * The API declined the payment or refund; [apiError] says why.
         */
        DECLINED_BY_STRIPE_API,

        /**
         * The SDK got into a state it did not expect; the operation may be retried.
         */
        UNEXPECTED_SDK_ERROR,
    }
}
