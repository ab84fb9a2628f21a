/*
 * Classifies a card read; TlvMap.sourceType chooses between the two by the card's AID.
 */
package com.stripe.core.hardware.emv

/**
 * The payment method kind a card read becomes: an Interac debit card or any other card.
 */
enum class SourceType {
    CARD_PRESENT,
    INTERAC_PRESENT
}
