/*
 * Exposes the ArmadaApi that ArmadaModule.INSTANCE builds from a CrpcClient. get pulls the client
 * from the stored provider each time and routes through the static provideArmadaApi, which callers
 * can also use directly with a client they already hold.
 */
package com.stripe.core.crpcclient.dagger;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.proto.api.armada.ArmadaApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ArmadaModule_ProvideArmadaApiFactory implements Factory<ArmadaApi> {
  private final Provider<CrpcClient> crpcClientProvider;

  public ArmadaModule_ProvideArmadaApiFactory(Provider<CrpcClient> crpcClientProvider) {
    this.crpcClientProvider = crpcClientProvider;
  }

  @Override
  public ArmadaApi get() {
    return provideArmadaApi(crpcClientProvider.get());
  }

  public static ArmadaModule_ProvideArmadaApiFactory create(
      Provider<CrpcClient> crpcClientProvider) {
    return new ArmadaModule_ProvideArmadaApiFactory(crpcClientProvider);
  }

  public static ArmadaApi provideArmadaApi(CrpcClient crpcClient) {
    // Throws NullPointerException if the module returns null, so the null is not passed on to
    // dependants.
    return Preconditions.checkNotNullFromProvides(ArmadaModule.INSTANCE.provideArmadaApi(crpcClient));
  }
}
