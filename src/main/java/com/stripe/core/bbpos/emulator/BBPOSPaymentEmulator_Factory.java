/*
 * Builds a BBPOSPaymentEmulator from a device-controller listener, either through get or directly
 * through the static newInstance. The listener comes from the provider stored at construction and
 * is fetched again on every get, so each get constructs a new emulator.
 */
package com.stripe.core.bbpos.emulator;

import com.stripe.bbpos.bbdevice.BBDeviceController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BBPOSPaymentEmulator_Factory implements Factory<BBPOSPaymentEmulator> {
  /**
   * Queried on every get; the factory keeps no listener of its own.
   */
  private final Provider<BBDeviceController.BBDeviceControllerListener> listenerProvider;

  public BBPOSPaymentEmulator_Factory(
      Provider<BBDeviceController.BBDeviceControllerListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public BBPOSPaymentEmulator get() {
    return newInstance(listenerProvider.get());
  }

  public static BBPOSPaymentEmulator_Factory create(
      Provider<BBDeviceController.BBDeviceControllerListener> listenerProvider) {
    return new BBPOSPaymentEmulator_Factory(listenerProvider);
  }

  public static BBPOSPaymentEmulator newInstance(
      BBDeviceController.BBDeviceControllerListener listener) {
    return new BBPOSPaymentEmulator(listener);
  }
}
