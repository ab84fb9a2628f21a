package com.stripe.stripeterminal.internal.models

import com.google.gson.annotations.SerializedName

/**
 * A reader as the API describes it. [location] is the id of its location.
 */
data class RestReader(
    val id: String? = null,
    @SerializedName("device_type") val deviceType: String? = null,
    @SerializedName("serial_number") val serialNumber: String? = null,
    @SerializedName("device_sw_version") val deviceSwVersion: String? = null,
    @SerializedName("base_url") val baseUrl: String? = null,
    @SerializedName("ip_address") val ipAddress: String? = null,
    val label: String? = null,
    val livemode: Boolean? = null,
    val location: String? = null,
    val status: String? = null,
)
