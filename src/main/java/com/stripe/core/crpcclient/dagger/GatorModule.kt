/*
 * Wires the Gator API. Its base URL provider reads the current environment's Gator URL, and the
 * API is built over the @Gator-qualified CrpcClient.
 */
package com.stripe.core.crpcclient.dagger

import com.stripe.core.crpcclient.CrpcClient
import com.stripe.core.dagger.Gator
import com.stripe.core.environment.EnvironmentProvider
import com.stripe.proto.api.gator.GatorApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Provides Gator API service dependencies
 */
@Module
object GatorModule {
    @Provides
    @Gator
    fun provideServiceUrlProvider(environmentProvider: EnvironmentProvider): CrpcClient.BaseUrlProvider {
        // Read on each call, so the URL follows environment changes after injection.
        return CrpcClient.BaseUrlProvider {
            environmentProvider.environment.gatorApiUrl
        }
    }

    /**
     * The singleton scope means every consumer shares one GatorApi over the same client.
     */
    @Provides
    @Singleton
    fun provideGatorApi(@Gator crpcClient: CrpcClient): GatorApi {
        return GatorApi(crpcClient)
    }
}
