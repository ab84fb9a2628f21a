/*
 * Binds Clock for Dagger, building a new system-backed instance per request.
 */
package com.stripe.core.time.dagger

import com.stripe.core.time.Clock
import dagger.Module
import dagger.Provides

@Module
object TimeModule {
    @Provides
    fun provideClock(): Clock = Clock()
}
