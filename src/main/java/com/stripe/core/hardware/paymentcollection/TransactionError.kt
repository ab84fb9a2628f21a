/*
 * Names three card-handling errors a transaction can hit, including failed swipes.
 */
package com.stripe.core.hardware.paymentcollection

enum class TransactionError {
    CHIP_CARD_SWIPED,
    SWIPE_FAILED,
    INVALID_CARD
}
