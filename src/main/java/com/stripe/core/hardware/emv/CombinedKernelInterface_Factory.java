/*
 * Builds a CombinedKernelInterface from three KernelInterface instances, labelled quick,
 * traditional and canceled, each resolved from its own provider on every get. All three providers
 * share one type, so their order in the constructor, in create and in newInstance is the only
 * thing that tells them apart.
 */
package com.stripe.core.hardware.emv;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CombinedKernelInterface_Factory implements Factory<CombinedKernelInterface> {
  /**
   * All three fields share the Provider<KernelInterface> type, so swapping two of them compiles
   * but wires the wrong kernel into each slot.
   */
  private final Provider<KernelInterface> quickKernelInterfaceProvider;

  private final Provider<KernelInterface> traditionalKernelInterfaceProvider;

  private final Provider<KernelInterface> canceledKernelInterfaceProvider;

  public CombinedKernelInterface_Factory(Provider<KernelInterface> quickKernelInterfaceProvider,
      Provider<KernelInterface> traditionalKernelInterfaceProvider,
      Provider<KernelInterface> canceledKernelInterfaceProvider) {
    this.quickKernelInterfaceProvider = quickKernelInterfaceProvider;
    this.traditionalKernelInterfaceProvider = traditionalKernelInterfaceProvider;
    this.canceledKernelInterfaceProvider = canceledKernelInterfaceProvider;
  }

  @Override
  public CombinedKernelInterface get() {
    // Evaluated left to right: quick, then traditional, then canceled, each resolved anew per
    // call.
    return newInstance(quickKernelInterfaceProvider.get(), traditionalKernelInterfaceProvider.get(), canceledKernelInterfaceProvider.get());
  }

  public static CombinedKernelInterface_Factory create(
      Provider<KernelInterface> quickKernelInterfaceProvider,
      Provider<KernelInterface> traditionalKernelInterfaceProvider,
      Provider<KernelInterface> canceledKernelInterfaceProvider) {
    return new CombinedKernelInterface_Factory(quickKernelInterfaceProvider, traditionalKernelInterfaceProvider, canceledKernelInterfaceProvider);
  }

  public static CombinedKernelInterface newInstance(KernelInterface quickKernelInterface,
      KernelInterface traditionalKernelInterface, KernelInterface canceledKernelInterface) {
    // Argument order must match the constructor's quick, traditional, canceled order, since the
    // compiler cannot catch a mix-up between same-typed parameters.
    return new CombinedKernelInterface(quickKernelInterface, traditionalKernelInterface, canceledKernelInterface);
  }
}
