package com.stripe.stripeterminal.internal.common.api

import com.google.gson.annotations.SerializedName

/**
 * The connection token a reader's activation returns, for the account it belongs to.
 */
data class ActivateReaderResponse(
    @SerializedName("session_token") val sessionToken: String? = null,
    @SerializedName("account_id") val accountId: String? = null,
    val livemode: Boolean? = null,
)
