package com.stripe.stripeterminal.external.models

import com.google.gson.annotations.SerializedName

/**
 * A place where readers are registered.
 */
data class Location(
    val id: String = "",
    @SerializedName("display_name") val displayName: String = "",
    val livemode: Boolean = false,
)
