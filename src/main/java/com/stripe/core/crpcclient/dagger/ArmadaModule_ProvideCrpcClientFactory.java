/*
 * Assembles a CrpcClient by delegating to ArmadaModule.INSTANCE with an HTTP client, a base-URL
 * provider, a request-context provider and two interceptors. The five providers are captured once,
 * in the constructor or via create, and each is queried on every get. The static provideCrpcClient
 * then forwards the values and rejects a null client.
 */
package com.stripe.core.crpcclient.dagger;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.core.crpcclient.CustomCrpcInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class ArmadaModule_ProvideCrpcClientFactory implements Factory<CrpcClient> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<CrpcClient.BaseUrlProvider> serviceUrlProvider;

  private final Provider<CrpcClient.CrpcRequestContextProvider> crpcRequestContextProvider;

  /**
   * This field and the next share the type CustomCrpcInterceptor, so only their position tells
   * them apart. Keep the argument orders of the constructor, create and get aligned: a swap still
   * compiles but hands the health logger over where the trace interceptor is expected.
   */
  private final Provider<CustomCrpcInterceptor> reportHealthLoggerProvider;

  private final Provider<CustomCrpcInterceptor> traceLoggingInterceptorProvider;

  public ArmadaModule_ProvideCrpcClientFactory(Provider<OkHttpClient> httpClientProvider,
      Provider<CrpcClient.BaseUrlProvider> serviceUrlProvider,
      Provider<CrpcClient.CrpcRequestContextProvider> crpcRequestContextProvider,
      Provider<CustomCrpcInterceptor> reportHealthLoggerProvider,
      Provider<CustomCrpcInterceptor> traceLoggingInterceptorProvider) {
    this.httpClientProvider = httpClientProvider;
    this.serviceUrlProvider = serviceUrlProvider;
    this.crpcRequestContextProvider = crpcRequestContextProvider;
    this.reportHealthLoggerProvider = reportHealthLoggerProvider;
    this.traceLoggingInterceptorProvider = traceLoggingInterceptorProvider;
  }

  @Override
  public CrpcClient get() {
    // Java evaluates these arguments left to right, so the providers are called in field order; a
    // provider that throws stops the later ones from being queried.
    return provideCrpcClient(httpClientProvider.get(), serviceUrlProvider.get(), crpcRequestContextProvider.get(), reportHealthLoggerProvider.get(), traceLoggingInterceptorProvider.get());
  }

  public static ArmadaModule_ProvideCrpcClientFactory create(
      Provider<OkHttpClient> httpClientProvider, Provider<CrpcClient.BaseUrlProvider> serviceUrlProvider,
      Provider<CrpcClient.CrpcRequestContextProvider> crpcRequestContextProvider,
      Provider<CustomCrpcInterceptor> reportHealthLoggerProvider,
      Provider<CustomCrpcInterceptor> traceLoggingInterceptorProvider) {
    return new ArmadaModule_ProvideCrpcClientFactory(httpClientProvider, serviceUrlProvider, crpcRequestContextProvider, reportHealthLoggerProvider, traceLoggingInterceptorProvider);
  }

  public static CrpcClient provideCrpcClient(OkHttpClient httpClient,
      CrpcClient.BaseUrlProvider serviceUrlProvider, CrpcClient.CrpcRequestContextProvider crpcRequestContextProvider,
      CustomCrpcInterceptor reportHealthLogger, CustomCrpcInterceptor traceLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(ArmadaModule.INSTANCE.provideCrpcClient(httpClient, serviceUrlProvider, crpcRequestContextProvider, reportHealthLogger, traceLoggingInterceptor));
  }
}
