package com.stripe.core.environment

/**
 * The URLs of the services the clients call. Empty until the app or a test sets them.
 */
data class Environment(
    val armadaApiUrl: String = "",
    val wardenApiUrl: String = "",
    val gatorApiUrl: String = "",
    val mainlandApiUrl: String = ""
)
