package com.stripe.core.hardware.emv

/**
 * How a reader learns that a card was removed after a transaction result.
 */
enum class CheckForCardBehavior {
    /** The reader reports removal by itself. */
    NONE,

    /** The reader must be asked whether a card is still inserted. */
    POLL_FOR_CARD_REMOVAL
}
