/*
 * Supplies a DeviceInfoRepository by resolving a PlatformDeviceInfo from its provider and passing
 * it to the static INSTANCE of DeviceInfoModule. get delegates to the static
 * provideDeviceInfoRepository, which callers holding a PlatformDeviceInfo can also use directly.
 */
package com.stripe.core.device.dagger;

import com.stripe.core.device.DeviceInfoRepository;
import com.stripe.core.device.PlatformDeviceInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DeviceInfoModule_ProvideDeviceInfoRepositoryFactory implements Factory<DeviceInfoRepository> {
  private final Provider<PlatformDeviceInfo> platformDeviceInfoProvider;

  public DeviceInfoModule_ProvideDeviceInfoRepositoryFactory(
      Provider<PlatformDeviceInfo> platformDeviceInfoProvider) {
    this.platformDeviceInfoProvider = platformDeviceInfoProvider;
  }

  @Override
  public DeviceInfoRepository get() {
    // The platform info is resolved on every get, and the result is not kept, so repeated calls
    // reach the module each time.
    return provideDeviceInfoRepository(platformDeviceInfoProvider.get());
  }

  public static DeviceInfoModule_ProvideDeviceInfoRepositoryFactory create(
      Provider<PlatformDeviceInfo> platformDeviceInfoProvider) {
    return new DeviceInfoModule_ProvideDeviceInfoRepositoryFactory(platformDeviceInfoProvider);
  }

  public static DeviceInfoRepository provideDeviceInfoRepository(
      PlatformDeviceInfo platformDeviceInfo) {
    // A null from the module becomes a NullPointerException here rather than a null repository.
    return Preconditions.checkNotNullFromProvides(DeviceInfoModule.INSTANCE.provideDeviceInfoRepository(platformDeviceInfo));
  }
}
