package com.stripe.readerupdate

/**
 * An update offered for the reader: keys, config or firmware, at [version].
 */
data class RemoteUpdate(
    val version: String?
)
