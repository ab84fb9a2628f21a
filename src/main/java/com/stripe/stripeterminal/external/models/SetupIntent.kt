package com.stripe.stripeterminal.external.models

import com.google.gson.annotations.SerializedName

/**
 * Saves a card for later payments without charging it.
 */
data class SetupIntent(
    val id: String = "",
    val status: String = "",
    @SerializedName("latest_attempt") val latestAttempt: SetupAttempt? = null,
)

/**
 * The most recent attempt to confirm a [SetupIntent].
 */
data class SetupAttempt(
    val id: String = "",
    val status: String = "",
    @SerializedName("payment_method_details") val paymentMethodDetails: PaymentMethodDetails? = null,
)
