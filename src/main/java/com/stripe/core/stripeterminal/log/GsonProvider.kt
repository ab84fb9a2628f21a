package com.stripe.core.stripeterminal.log

import com.google.gson.Gson

/**
 * Provides a single, lazily created GSON instance for the app process.
 *
 * @property instance the GSON instance
 */
internal object GsonProvider {
    /**
     * lazy is synchronized by default, so concurrent first access still creates one instance.
     */
    val instance: Gson by lazy { Gson() }
}
