/*
 * Defines the kinds of failure a reader update can report. Each subclass only forwards its message
 * and optional cause to the base exception. Because the base is sealed, a `when` over these types
 * can be exhaustive.
 */
package com.stripe.core.hardware.updates

/**
 * The cause defaults to null, so a failure can be raised from a message alone or can wrap the
 * exception that triggered it.
 */
sealed class ReaderUpdateException(
    errorMessage: String,
    cause: Throwable? = null,
) : Exception(
        errorMessage,
        cause,
    ) {
    class Canceled(
        errorMessage: String,
        cause: Throwable? = null,
    ) : ReaderUpdateException(
            errorMessage,
            cause,
        )

    class NotConnectedToReader(
        errorMessage: String,
        cause: Throwable? = null,
    ) : ReaderUpdateException(errorMessage, cause)

    class UnexpectedError(
        errorMessage: String,
        cause: Throwable? = null,
    ) : ReaderUpdateException(errorMessage, cause)

    class UpdateFailed(
        errorMessage: String,
        cause: Throwable? = null,
    ) : ReaderUpdateException(errorMessage, cause)

    class UpdateFailedBatteryLow(
        errorMessage: String,
        cause: Throwable? = null,
    ) : ReaderUpdateException(errorMessage, cause)

    class UpdateFailedInterrupted(
        errorMessage: String,
        cause: Throwable? = null,
    ) : ReaderUpdateException(errorMessage, cause)

    class UpdateFailedReaderError(
        errorMessage: String,
        cause: Throwable? = null,
    ) : ReaderUpdateException(errorMessage, cause)

    class UpdateFailedServerError(
        errorMessage: String,
        cause: Throwable? = null,
    ) : ReaderUpdateException(errorMessage, cause)
}
