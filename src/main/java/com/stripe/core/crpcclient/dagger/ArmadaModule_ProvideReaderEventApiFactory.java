/*
 * Produces the ReaderEventApi from a CrpcClient through ArmadaModule.INSTANCE, fetching the client
 * from the stored provider on each get.
 */
package com.stripe.core.crpcclient.dagger;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.event_channel.pub.api.ReaderEventApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ArmadaModule_ProvideReaderEventApiFactory implements Factory<ReaderEventApi> {
  private final Provider<CrpcClient> crpcClientProvider;

  public ArmadaModule_ProvideReaderEventApiFactory(Provider<CrpcClient> crpcClientProvider) {
    this.crpcClientProvider = crpcClientProvider;
  }

  @Override
  public ReaderEventApi get() {
    return provideReaderEventApi(crpcClientProvider.get());
  }

  public static ArmadaModule_ProvideReaderEventApiFactory create(
      Provider<CrpcClient> crpcClientProvider) {
    return new ArmadaModule_ProvideReaderEventApiFactory(crpcClientProvider);
  }

  public static ReaderEventApi provideReaderEventApi(CrpcClient crpcClient) {
    // A null from the module method raises NullPointerException here. A non-null value is returned
    // as is, so any caching of the API is left to the module or an enclosing scope.
    return Preconditions.checkNotNullFromProvides(ArmadaModule.INSTANCE.provideReaderEventApi(crpcClient));
  }
}
