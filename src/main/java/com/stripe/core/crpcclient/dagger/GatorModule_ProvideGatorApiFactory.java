/*
 * Turns a CrpcClient into the GatorApi using GatorModule.INSTANCE. It takes the client from the
 * stored provider on each get and fails with NullPointerException if the module returns null.
 */
package com.stripe.core.crpcclient.dagger;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.proto.api.gator.GatorApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GatorModule_ProvideGatorApiFactory implements Factory<GatorApi> {
  private final Provider<CrpcClient> crpcClientProvider;

  public GatorModule_ProvideGatorApiFactory(Provider<CrpcClient> crpcClientProvider) {
    this.crpcClientProvider = crpcClientProvider;
  }

  @Override
  public GatorApi get() {
    return provideGatorApi(crpcClientProvider.get());
  }

  /**
   * create and the constructor are interchangeable; create only wraps the provider in a new
   * factory object.
   */
  public static GatorModule_ProvideGatorApiFactory create(Provider<CrpcClient> crpcClientProvider) {
    return new GatorModule_ProvideGatorApiFactory(crpcClientProvider);
  }

  public static GatorApi provideGatorApi(CrpcClient crpcClient) {
    return Preconditions.checkNotNullFromProvides(GatorModule.INSTANCE.provideGatorApi(crpcClient));
  }
}
