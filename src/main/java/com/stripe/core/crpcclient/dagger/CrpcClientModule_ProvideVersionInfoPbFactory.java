/*
 * Builds the CommonModel.VersionInfoPb message from a client type and a version name through
 * CrpcClientModule.INSTANCE. Both values come from providers held since construction and are
 * fetched again on every get. The static provideVersionInfoPb runs the same build without
 * providers and turns a null result into a NullPointerException.
 */
package com.stripe.core.crpcclient.dagger;

import com.stripe.proto.model.common.CommonModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CrpcClientModule_ProvideVersionInfoPbFactory implements Factory<CommonModel.VersionInfoPb> {
  private final Provider<CommonModel.VersionInfoPb.ClientType> clientTypeProvider;

  /**
   * Whatever String this returns is passed on as versionName; this factory adds no null or format
   * check of its own.
   */
  private final Provider<String> versionNameProvider;

  public CrpcClientModule_ProvideVersionInfoPbFactory(
      Provider<CommonModel.VersionInfoPb.ClientType> clientTypeProvider, Provider<String> versionNameProvider) {
    this.clientTypeProvider = clientTypeProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public CommonModel.VersionInfoPb get() {
    return provideVersionInfoPb(clientTypeProvider.get(), versionNameProvider.get());
  }

  public static CrpcClientModule_ProvideVersionInfoPbFactory create(
      Provider<CommonModel.VersionInfoPb.ClientType> clientTypeProvider, Provider<String> versionNameProvider) {
    return new CrpcClientModule_ProvideVersionInfoPbFactory(clientTypeProvider, versionNameProvider);
  }

  public static CommonModel.VersionInfoPb provideVersionInfoPb(CommonModel.VersionInfoPb.ClientType clientType, String versionName) {
    return Preconditions.checkNotNullFromProvides(CrpcClientModule.INSTANCE.provideVersionInfoPb(clientType, versionName));
  }
}
