package com.stripe.core.hardware.magstripe

/**
 * The outcome of a card swipe.
 */
sealed class MagStripeReadResult

/**
 * @param iccCapable true when the swiped card has a chip, so it should have been inserted.
 */
data class MagStripeReadSuccess(val iccCapable: Boolean) : MagStripeReadResult()

data class MagStripeReadFailure(val failureType: FailureType) : MagStripeReadResult() {
    enum class FailureType {
        /** The swipe could not be read; the card may be swiped again. */
        BAD_SWIPE,

        /** The magnetic stripe reader itself failed. */
        MSR_FAILURE
    }
}
