/*
 * Supplies one default-configured OkHttpClient as a singleton, so all clients share its connection
 * pool.
 */
package com.stripe.core.client.dagger

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * Provides the HTTP client that the REST and cRPC clients share.
 */
@Module
object HttpClientModule {
    @Provides
    @Singleton
    fun provideHttpClient(): OkHttpClient = OkHttpClient()
}
