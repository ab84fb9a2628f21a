package com.stripe.stripeterminal.external.models

import com.google.gson.annotations.SerializedName

/**
 * Money given back on [charge]. The amount is in the currency's minor unit.
 */
data class Refund(
    val id: String = "",
    val amount: Long = 0,
    val currency: String = "",
    val status: String? = null,
    val charge: String = "",
    @SerializedName("payment_method_details") val paymentMethodDetails: PaymentMethodDetails? = null,
)
