/*
 * Builds a KernelController whose device controller is handed over lazily. get wraps the stored
 * provider in a Lazy instead of calling it, so the BBPOSDeviceController is not resolved while the
 * kernel controller is being constructed.
 */
package com.stripe.core.bbpos.emv;

import com.stripe.core.bbpos.BBPOSDeviceController;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class KernelController_Factory implements Factory<KernelController> {
  private final Provider<BBPOSDeviceController> deviceControllerProvider;

  public KernelController_Factory(Provider<BBPOSDeviceController> deviceControllerProvider) {
    this.deviceControllerProvider = deviceControllerProvider;
  }

  @Override
  public KernelController get() {
    // DoubleCheck.lazy asks the provider at most once, on the first Lazy.get, and caches that
    // result; each call here makes a new Lazy.
    return newInstance(DoubleCheck.lazy(deviceControllerProvider));
  }

  public static KernelController_Factory create(
      Provider<BBPOSDeviceController> deviceControllerProvider) {
    return new KernelController_Factory(deviceControllerProvider);
  }

  public static KernelController newInstance(Lazy<BBPOSDeviceController> deviceController) {
    return new KernelController(deviceController);
  }
}
