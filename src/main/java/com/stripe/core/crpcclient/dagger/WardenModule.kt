/*
 * Wires Warden's cRPC stack for Dagger: a base URL provider read from the current environment, one
 * CrpcClient, and the WardenApi wrapper built on it. The @Warden qualifier keeps this URL provider
 * and client apart from the Armada ones of the same types.
 */
package com.stripe.core.crpcclient.dagger

import com.stripe.core.crpcclient.CrpcClient
import com.stripe.core.crpcclient.CustomCrpcInterceptor
import com.stripe.core.dagger.ReportTraces
import com.stripe.core.dagger.Warden
import com.stripe.core.environment.EnvironmentProvider
import com.stripe.proto.api.warden.WardenApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * Provides Warden API service dependencies
 */
@Module
object WardenModule {
    @Provides
    @Warden
    fun provideServiceUrlProvider(environmentProvider: EnvironmentProvider): CrpcClient.BaseUrlProvider {
        // The environment is read each time the lambda runs, not when the provider is created.
        return CrpcClient.BaseUrlProvider {
            environmentProvider.environment.wardenApiUrl
        }
    }

    @Provides
    @Singleton
    @Warden
    fun provideCrpcClient(
        httpClient: OkHttpClient,
        @Warden serviceUrlProvider: CrpcClient.BaseUrlProvider,
        crpcRequestContextProvider: CrpcClient.CrpcRequestContextProvider,
        @ReportTraces traceLoggingInterceptor: CustomCrpcInterceptor
    ): CrpcClient {
        // Unlike the Armada client, only the trace logger is registered here; no health reporter
        // is attached.
        return CrpcClient.Builder(httpClient, serviceUrlProvider, crpcRequestContextProvider)
            .addCustomCrpcInterceptor(traceLoggingInterceptor)
            .build()
    }

    @Provides
    @Singleton
    fun provideWardenApi(@Warden crpcClient: CrpcClient): WardenApi {
        // The API wrapper and its @Warden client are both singletons.
        return WardenApi(crpcClient)
    }
}
