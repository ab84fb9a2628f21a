package com.stripe.stripeterminal.internal.common.api

import com.google.gson.annotations.SerializedName
import com.stripe.stripeterminal.internal.models.RestReader

/**
 * One page of the account's registered readers; [hasMore] tells whether more follow.
 */
data class ListAllReadersResponse(
    val data: List<RestReader> = emptyList(),
    @SerializedName("has_more") val hasMore: Boolean = false,
)
