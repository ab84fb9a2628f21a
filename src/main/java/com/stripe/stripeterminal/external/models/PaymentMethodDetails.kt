package com.stripe.stripeterminal.external.models

import com.google.gson.annotations.SerializedName

/**
 * How a charge, refund or setup attempt was paid. Only the details of [type] are set.
 */
data class PaymentMethodDetails(
    val type: String? = null,
    @SerializedName("card_present") val cardPresent: CardPresentDetails? = null,
    @SerializedName("interac_present") val interacPresent: CardPresentDetails? = null,
)
