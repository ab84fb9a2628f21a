package com.stripe.stripeterminal.internal.common.api

import com.google.gson.annotations.SerializedName
import com.stripe.stripeterminal.external.models.Location

/**
 * One page of the account's locations; [hasMore] tells whether more follow.
 */
data class ListLocationsResponse(
    val data: List<Location> = emptyList(),
    @SerializedName("has_more") val hasMore: Boolean = false,
)
