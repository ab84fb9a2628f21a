/*
 * Builds a QuickKernelAutomator from a KernelController, an EmvTransactionListener and a provider
 * of the connected Reader. get resolves the controller and listener right away but passes the
 * Reader provider through untouched. The automator can then fetch the reader whenever it chooses,
 * not when it is built.
 */
package com.stripe.core.hardware.emv;

import com.stripe.core.hardware.Reader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class QuickKernelAutomator_Factory implements Factory<QuickKernelAutomator> {
  private final Provider<KernelController> kernelControllerProvider;

  private final Provider<EmvTransactionListener> transactionListenerProvider;

  /**
   * Forwarded as a provider; this factory never calls get on it.
   */
  private final Provider<Reader> connectedReaderProvider;

  public QuickKernelAutomator_Factory(Provider<KernelController> kernelControllerProvider,
      Provider<EmvTransactionListener> transactionListenerProvider,
      Provider<Reader> connectedReaderProvider) {
    this.kernelControllerProvider = kernelControllerProvider;
    this.transactionListenerProvider = transactionListenerProvider;
    this.connectedReaderProvider = connectedReaderProvider;
  }

  @Override
  public QuickKernelAutomator get() {
    // Only the controller and listener are resolved here; the reader provider goes in unresolved,
    // so construction needs no Reader.
    return newInstance(kernelControllerProvider.get(), transactionListenerProvider.get(), connectedReaderProvider);
  }

  public static QuickKernelAutomator_Factory create(
      Provider<KernelController> kernelControllerProvider,
      Provider<EmvTransactionListener> transactionListenerProvider,
      Provider<Reader> connectedReaderProvider) {
    return new QuickKernelAutomator_Factory(kernelControllerProvider, transactionListenerProvider, connectedReaderProvider);
  }

  public static QuickKernelAutomator newInstance(KernelController kernelController,
      EmvTransactionListener transactionListener, Provider<Reader> connectedReaderProvider) {
    // The reader parameter is a Provider<Reader>, so callers of newInstance hand over the provider
    // itself rather than a Reader.
    return new QuickKernelAutomator(kernelController, transactionListener, connectedReaderProvider);
  }
}
