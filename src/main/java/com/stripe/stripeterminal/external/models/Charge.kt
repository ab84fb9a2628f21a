package com.stripe.stripeterminal.external.models

import com.google.gson.annotations.SerializedName

/**
 * One attempt to move the money of a [PaymentIntent]. The amount is in the currency's minor unit.
 */
data class Charge(
    val id: String = "",
    val amount: Long = 0,
    val currency: String = "",
    val status: String = "",
    @SerializedName("payment_method_details") val paymentMethodDetails: PaymentMethodDetails? = null,
)

/**
 * The charges of a [PaymentIntent], as the API lists them under `data`.
 */
data class Charges(
    val data: List<Charge> = emptyList(),
)
