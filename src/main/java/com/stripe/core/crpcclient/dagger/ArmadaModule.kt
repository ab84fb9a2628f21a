/*
 * Wires Armada's cRPC stack for Dagger: an environment-driven base URL provider, one CrpcClient
 * carrying the health and trace interceptors, and the Armada and reader-event API wrappers that
 * share that client. The @Armada qualifier keeps this URL provider and client apart from others of
 * the same types.
 */
package com.stripe.core.crpcclient.dagger

import com.stripe.core.crpcclient.CrpcClient
import com.stripe.core.crpcclient.CustomCrpcInterceptor
import com.stripe.core.dagger.Armada
import com.stripe.core.dagger.ReportHealth
import com.stripe.core.dagger.ReportTraces
import com.stripe.core.environment.EnvironmentProvider
import com.stripe.event_channel.pub.api.ReaderEventApi
import com.stripe.proto.api.armada.ArmadaApi
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * Provides Armada API service dependencies
 */
@Module
object ArmadaModule {
    @Provides
    @Armada
    fun provideServiceUrlProvider(environmentProvider: EnvironmentProvider): CrpcClient.BaseUrlProvider {
        // The lambda reads environmentProvider.environment each time it is invoked, so the URL is
        // looked up then rather than captured when the provider is created.
        return CrpcClient.BaseUrlProvider {
            environmentProvider.environment.armadaApiUrl
        }
    }

    @Provides
    @Singleton
    @Armada
    fun provideCrpcClient(
        httpClient: OkHttpClient,
        @Armada serviceUrlProvider: CrpcClient.BaseUrlProvider,
        crpcRequestContextProvider: CrpcClient.CrpcRequestContextProvider,
        @ReportHealth reportHealthLogger: CustomCrpcInterceptor,
        @ReportTraces traceLoggingInterceptor: CustomCrpcInterceptor
    ): CrpcClient {
        // The health reporter is registered before the trace logger.
        return CrpcClient.Builder(httpClient, serviceUrlProvider, crpcRequestContextProvider)
            .addCustomCrpcInterceptor(reportHealthLogger)
            .addCustomCrpcInterceptor(traceLoggingInterceptor)
            .build()
    }

    @Provides
    @Singleton
    fun provideArmadaApi(@Armada crpcClient: CrpcClient): ArmadaApi {
        return ArmadaApi(crpcClient)
    }

    @Provides
    @Reusable
    fun provideReaderEventApi(@Armada crpcClient: CrpcClient): ReaderEventApi {
        return ReaderEventApi(crpcClient)
    }
}
