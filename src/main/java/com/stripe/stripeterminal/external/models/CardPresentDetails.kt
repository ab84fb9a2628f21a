package com.stripe.stripeterminal.external.models

import com.google.gson.annotations.SerializedName

/**
 * The card-present details of a charge, refund, setup attempt or payment method.
 */
data class CardPresentDetails(
    val brand: String? = null,
    val last4: String? = null,
    @SerializedName("emv_auth_data") val emvAuthData: String? = null,
)
