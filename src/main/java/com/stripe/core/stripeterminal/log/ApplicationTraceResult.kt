/*
 * Records how a traced operation ended through three factories; because the constructor is
 * private, a success can never carry an error code.
 */
package com.stripe.core.stripeterminal.log

/**
 * How a traced operation ended. Only a failure carries an [errorCode]: its message.
 */
class ApplicationTraceResult private constructor(
    val result: Result,
    val errorCode: String?
) {
    enum class Result {
        SUCCESS,
        FAILURE,
        INTERRUPTED
    }

    companion object {
        fun success() = ApplicationTraceResult(Result.SUCCESS, null)

        /**
         * Span reports this message as the span's error code.
         */
        fun failure(message: String) = ApplicationTraceResult(Result.FAILURE, message)

        /**
         * The operation was still open when every operation was ended.
         */
        fun interrupted() = ApplicationTraceResult(Result.INTERRUPTED, null)
    }
}
