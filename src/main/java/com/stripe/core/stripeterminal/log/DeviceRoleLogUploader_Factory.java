/*
 * Builds DeviceRoleLogUploader objects for Dagger from three providers: a device UUID string, a
 * role string and a GatorApi. The providers are stored at construction and only read when get
 * runs, so each get pulls current values and constructs a new uploader through newInstance.
 */
package com.stripe.core.stripeterminal.log;

import com.stripe.proto.api.gator.GatorApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DeviceRoleLogUploader_Factory implements Factory<DeviceRoleLogUploader> {
  // This provider and roleProvider share the type Provider<String>, so only argument position
  // tells them apart; swapping them in create or the constructor still compiles.
  private final Provider<String> deviceUuidProvider;

  private final Provider<String> roleProvider;

  private final Provider<GatorApi> gatorApiProvider;

  public DeviceRoleLogUploader_Factory(Provider<String> deviceUuidProvider,
      Provider<String> roleProvider, Provider<GatorApi> gatorApiProvider) {
    this.deviceUuidProvider = deviceUuidProvider;
    this.roleProvider = roleProvider;
    this.gatorApiProvider = gatorApiProvider;
  }

  @Override
  public DeviceRoleLogUploader get() {
    // Arguments are fetched in declaration order each call; nothing is cached, so two gets give
    // two separate uploaders.
    return newInstance(deviceUuidProvider.get(), roleProvider.get(), gatorApiProvider.get());
  }

  public static DeviceRoleLogUploader_Factory create(Provider<String> deviceUuidProvider,
      Provider<String> roleProvider, Provider<GatorApi> gatorApiProvider) {
    // Unlike the dependency-free factories, each create call allocates a new factory bound to the
    // given providers.
    return new DeviceRoleLogUploader_Factory(deviceUuidProvider, roleProvider, gatorApiProvider);
  }

  public static DeviceRoleLogUploader newInstance(String deviceUuid, String role,
      GatorApi gatorApi) {
    return new DeviceRoleLogUploader(deviceUuid, role, gatorApi);
  }
}
