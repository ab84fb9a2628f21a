package com.stripe.core.hardware.paymentcollection

import com.stripe.core.currency.Amount

/**
 * The model provides information about the required amount.
 */
data class PinEntryModel(
    val amount: Amount,
    val numberOfAsterisks: Int,
    val language: String?
) {
    /**
     * PIN length limits for entry: at least 4, at most 12 digits.
     */
    companion object {
        val MINIMUM_VALID_PIN_LENGTH = 4
        val MAXIMUM_VALID_PIN_LENGTH = 12
    }
}
