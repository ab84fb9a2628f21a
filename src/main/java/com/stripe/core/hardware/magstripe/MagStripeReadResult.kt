/*
 * A swipe gives either track data, flagged when the card has a chip, or one of two kinds of
 * failure; ReactiveMagstripeTransactionListener publishes these results.
 */
package com.stripe.core.hardware.magstripe

/**
 * The outcome of a card swipe.
 */
sealed class MagStripeReadResult

/**
 * @param iccCapable true when the swiped card has a chip, so it should have been inserted.
 * @param track2 the swipe's track 2 data as the reader returns it, when it returns one.
 */
data class MagStripeReadSuccess(val iccCapable: Boolean, val track2: String? = null) : MagStripeReadResult()

/**
 * A failed swipe carries only its kind and no track data.
 */
data class MagStripeReadFailure(val failureType: FailureType) : MagStripeReadResult() {
    enum class FailureType {
        /** The swipe could not be read; the card may be swiped again. */
        BAD_SWIPE,

        /** The magnetic stripe reader itself failed. */
        MSR_FAILURE
    }
}
