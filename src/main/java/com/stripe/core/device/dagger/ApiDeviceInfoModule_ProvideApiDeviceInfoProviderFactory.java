/*
 * Builds an ApiDeviceInfoProvider for dependency injection from a ConnectivityRepository, a
 * DeviceInfoRepository and a PlatformDeviceInfoDecorator, handing all three to the static INSTANCE
 * of ApiDeviceInfoModule. The constructor, or create, stores the three providers, and get resolves
 * them and routes through the static provideApiDeviceInfoProvider. Callers that already hold the
 * three objects can call that static method directly and skip the providers. Nothing is cached
 * here, so each get call asks the module again.
 */
package com.stripe.core.device.dagger;

import com.stripe.core.connectivity.ConnectivityRepository;
import com.stripe.core.device.ApiDeviceInfoProvider;
import com.stripe.core.device.DeviceInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApiDeviceInfoModule_ProvideApiDeviceInfoProviderFactory implements Factory<ApiDeviceInfoProvider> {
  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<ApiDeviceInfoProvider.PlatformDeviceInfoDecorator> platformDeviceInfoDecoratorProvider;

  public ApiDeviceInfoModule_ProvideApiDeviceInfoProviderFactory(
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<ApiDeviceInfoProvider.PlatformDeviceInfoDecorator> platformDeviceInfoDecoratorProvider) {
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.platformDeviceInfoDecoratorProvider = platformDeviceInfoDecoratorProvider;
  }

  @Override
  public ApiDeviceInfoProvider get() {
    // Java evaluates arguments left to right, so connectivity is resolved first, then device info,
    // then the decorator, each afresh on every call.
    return provideApiDeviceInfoProvider(connectivityRepositoryProvider.get(), deviceInfoRepositoryProvider.get(), platformDeviceInfoDecoratorProvider.get());
  }

  public static ApiDeviceInfoModule_ProvideApiDeviceInfoProviderFactory create(
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<ApiDeviceInfoProvider.PlatformDeviceInfoDecorator> platformDeviceInfoDecoratorProvider) {
    return new ApiDeviceInfoModule_ProvideApiDeviceInfoProviderFactory(connectivityRepositoryProvider, deviceInfoRepositoryProvider, platformDeviceInfoDecoratorProvider);
  }

  public static ApiDeviceInfoProvider provideApiDeviceInfoProvider(
      ConnectivityRepository connectivityRepository, DeviceInfoRepository deviceInfoRepository,
      ApiDeviceInfoProvider.PlatformDeviceInfoDecorator platformDeviceInfoDecorator) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // provider never reaches the caller.
    return Preconditions.checkNotNullFromProvides(ApiDeviceInfoModule.INSTANCE.provideApiDeviceInfoProvider(connectivityRepository, deviceInfoRepository, platformDeviceInfoDecorator));
  }
}
