/*
 * Chooses the EMV flow by when the kernel releases the card.
 */
package com.stripe.core.hardware.emv

/**
 * The EMV flow. QUICK answers the card's authorization request at once, so the card can leave the
 * reader before the payment is authorized online. TRADITIONAL keeps the card in the kernel until
 * the online authorization response is sent back to it.
 */
enum class TransactionType {
    QUICK,
    TRADITIONAL
}
