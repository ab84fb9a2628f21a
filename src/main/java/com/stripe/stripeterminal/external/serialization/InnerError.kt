package com.stripe.stripeterminal.external.serialization

import com.google.gson.annotations.SerializedName
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.SetupIntent

/**
 * The error object of an API answer. A decline carries the intent it declined.
 */
data class InnerError(
    val type: String? = null,
    val code: String? = null,
    val message: String? = null,
    @SerializedName("decline_code") val declineCode: String? = null,
    @SerializedName("payment_intent") val paymentIntent: PaymentIntent? = null,
    @SerializedName("setup_intent") val setupIntent: SetupIntent? = null,
)
