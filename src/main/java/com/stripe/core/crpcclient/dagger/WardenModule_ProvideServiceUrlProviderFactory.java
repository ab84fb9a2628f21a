/*
 * Produces a CrpcClient.BaseUrlProvider from an EnvironmentProvider through WardenModule.INSTANCE.
 * Every get calls the environment provider and the module again. A null module result becomes a
 * NullPointerException instead of reaching the CrpcClient factories that take this type.
 */
package com.stripe.core.crpcclient.dagger;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.core.environment.EnvironmentProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class WardenModule_ProvideServiceUrlProviderFactory implements Factory<CrpcClient.BaseUrlProvider> {
  private final Provider<EnvironmentProvider> environmentProvider;

  public WardenModule_ProvideServiceUrlProviderFactory(
      Provider<EnvironmentProvider> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public CrpcClient.BaseUrlProvider get() {
    return provideServiceUrlProvider(environmentProvider.get());
  }

  /**
   * Only wraps the provider; no environment lookup happens until get.
   */
  public static WardenModule_ProvideServiceUrlProviderFactory create(
      Provider<EnvironmentProvider> environmentProvider) {
    return new WardenModule_ProvideServiceUrlProviderFactory(environmentProvider);
  }

  public static CrpcClient.BaseUrlProvider provideServiceUrlProvider(EnvironmentProvider environmentProvider) {
    return Preconditions.checkNotNullFromProvides(WardenModule.INSTANCE.provideServiceUrlProvider(environmentProvider));
  }
}
