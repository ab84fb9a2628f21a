package com.stripe.stripeterminal.internal.common.api

import com.stripe.stripeterminal.external.models.Location

/**
 * The locations a reader can be registered to.
 */
data class DiscoverLocationsResponse(
    val locations: List<Location> = emptyList(),
)
