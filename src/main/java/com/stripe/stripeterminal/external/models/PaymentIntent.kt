package com.stripe.stripeterminal.external.models

/**
 * A payment to collect. The amount is in the currency's minor unit.
 */
data class PaymentIntent(
    val id: String = "",
    val amount: Long = 0,
    val currency: String = "",
    val status: String = "",
    val charges: Charges? = null,
)
