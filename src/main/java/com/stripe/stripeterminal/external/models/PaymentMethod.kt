package com.stripe.stripeterminal.external.models

import com.google.gson.annotations.SerializedName

/**
 * A card read by the reader, optionally attached to a [customer].
 */
data class PaymentMethod(
    val id: String = "",
    val type: String = "",
    val customer: String? = null,
    @SerializedName("card_present") val cardPresent: CardPresentDetails? = null,
)
