package com.stripe.stripeterminal.external.api

import com.stripe.stripeterminal.external.serialization.InnerError

/**
 * An error the API answered with, as [error] holds it.
 */
data class ApiError(val error: InnerError)
