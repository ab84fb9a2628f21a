package com.stripe.core.hardware.emv

/**
 * The state of the card in the reader as the kernel sees it.
 */
enum class CardStatus {
    /** No card is inserted. */
    NO_CARD,

    /** A card is inserted and no transaction runs on it. */
    CARD_IDLE,

    /** A transaction runs on the inserted card. */
    CARD_PROCESSING,

    /** The chip could not be read, so the card may be swiped instead. */
    CARD_NOT_WORKING
}
