package com.stripe.core.hardware.paymentcollection

import com.stripe.core.currency.Amount

/**
 * The model provides information about the payment amount.
 */
data class RemoveCardModel(
    val amount: Amount,
    val language: String?
)
