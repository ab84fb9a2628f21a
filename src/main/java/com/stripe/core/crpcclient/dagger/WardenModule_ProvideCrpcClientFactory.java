/*
 * Assembles a CrpcClient through WardenModule.INSTANCE from an HTTP client, a base-URL provider, a
 * request-context provider and one trace-logging interceptor. Unlike the Armada variant it takes
 * no health-logger input, so the module receives four arguments. Each of the four providers is
 * queried on every get, and the static provideCrpcClient forwards the values and throws
 * NullPointerException when the module returns null.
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
public final class WardenModule_ProvideCrpcClientFactory implements Factory<CrpcClient> {
  private final Provider<OkHttpClient> httpClientProvider;

  /**
   * Supplies the base-URL source handed to the module; its type matches the output of
   * WardenModule_ProvideServiceUrlProviderFactory.
   */
  private final Provider<CrpcClient.BaseUrlProvider> serviceUrlProvider;

  private final Provider<CrpcClient.CrpcRequestContextProvider> crpcRequestContextProvider;

  private final Provider<CustomCrpcInterceptor> traceLoggingInterceptorProvider;

  public WardenModule_ProvideCrpcClientFactory(Provider<OkHttpClient> httpClientProvider,
      Provider<CrpcClient.BaseUrlProvider> serviceUrlProvider,
      Provider<CrpcClient.CrpcRequestContextProvider> crpcRequestContextProvider,
      Provider<CustomCrpcInterceptor> traceLoggingInterceptorProvider) {
    this.httpClientProvider = httpClientProvider;
    this.serviceUrlProvider = serviceUrlProvider;
    this.crpcRequestContextProvider = crpcRequestContextProvider;
    this.traceLoggingInterceptorProvider = traceLoggingInterceptorProvider;
  }

  @Override
  public CrpcClient get() {
    // Arguments are evaluated left to right, so the HTTP client is obtained first and the trace
    // interceptor last; an exception from one provider skips the rest.
    return provideCrpcClient(httpClientProvider.get(), serviceUrlProvider.get(), crpcRequestContextProvider.get(), traceLoggingInterceptorProvider.get());
  }

  public static WardenModule_ProvideCrpcClientFactory create(
      Provider<OkHttpClient> httpClientProvider, Provider<CrpcClient.BaseUrlProvider> serviceUrlProvider,
      Provider<CrpcClient.CrpcRequestContextProvider> crpcRequestContextProvider,
      Provider<CustomCrpcInterceptor> traceLoggingInterceptorProvider) {
    return new WardenModule_ProvideCrpcClientFactory(httpClientProvider, serviceUrlProvider, crpcRequestContextProvider, traceLoggingInterceptorProvider);
  }

  public static CrpcClient provideCrpcClient(OkHttpClient httpClient,
      CrpcClient.BaseUrlProvider serviceUrlProvider, CrpcClient.CrpcRequestContextProvider crpcRequestContextProvider,
      CustomCrpcInterceptor traceLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(WardenModule.INSTANCE.provideCrpcClient(httpClient, serviceUrlProvider, crpcRequestContextProvider, traceLoggingInterceptor));
  }
}
