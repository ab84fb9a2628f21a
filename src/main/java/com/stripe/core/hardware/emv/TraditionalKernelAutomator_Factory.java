/*
 * Builds a TraditionalKernelAutomator from a KernelController, an EmvTransactionListener and a
 * provider of the connected Reader. get resolves the controller and listener at once but hands
 * over the Reader provider unresolved. The automator can therefore look up the reader whenever it
 * chooses, not when it is built.
 */
package com.stripe.core.hardware.emv;

import com.stripe.core.hardware.Reader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TraditionalKernelAutomator_Factory implements Factory<TraditionalKernelAutomator> {
  private final Provider<KernelController> kernelControllerProvider;

  private final Provider<EmvTransactionListener> transactionListenerProvider;

  /**
   * Held and forwarded as a provider; this factory never resolves it.
   */
  private final Provider<Reader> connectedReaderProvider;

  public TraditionalKernelAutomator_Factory(Provider<KernelController> kernelControllerProvider,
      Provider<EmvTransactionListener> transactionListenerProvider,
      Provider<Reader> connectedReaderProvider) {
    this.kernelControllerProvider = kernelControllerProvider;
    this.transactionListenerProvider = transactionListenerProvider;
    this.connectedReaderProvider = connectedReaderProvider;
  }

  @Override
  public TraditionalKernelAutomator get() {
    // The first two arguments are resolved per call while connectedReaderProvider is passed as is,
    // so no Reader must exist when the automator is built.
    return newInstance(kernelControllerProvider.get(), transactionListenerProvider.get(), connectedReaderProvider);
  }

  public static TraditionalKernelAutomator_Factory create(
      Provider<KernelController> kernelControllerProvider,
      Provider<EmvTransactionListener> transactionListenerProvider,
      Provider<Reader> connectedReaderProvider) {
    return new TraditionalKernelAutomator_Factory(kernelControllerProvider, transactionListenerProvider, connectedReaderProvider);
  }

  public static TraditionalKernelAutomator newInstance(KernelController kernelController,
      EmvTransactionListener transactionListener, Provider<Reader> connectedReaderProvider) {
    // The reader parameter is typed Provider<Reader>, so a caller of newInstance must pass a
    // provider, not a resolved Reader.
    return new TraditionalKernelAutomator(kernelController, transactionListener, connectedReaderProvider);
  }
}
