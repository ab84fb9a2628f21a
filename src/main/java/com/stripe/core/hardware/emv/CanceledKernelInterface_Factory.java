/*
 * Builds a CanceledKernelInterface from a KernelController, an EmvTransactionListener and a
 * provider of the connected Reader. The controller and listener are resolved when get runs, but
 * the Reader provider is passed through unresolved. That leaves it to the built object to ask for
 * the reader whenever it chooses.
 */
package com.stripe.core.hardware.emv;

import com.stripe.core.hardware.Reader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CanceledKernelInterface_Factory implements Factory<CanceledKernelInterface> {
  private final Provider<KernelController> kernelControllerProvider;

  private final Provider<EmvTransactionListener> transactionListenerProvider;

  /**
   * Stored and forwarded as a provider, never resolved by this factory.
   */
  private final Provider<Reader> connectedReaderProvider;

  public CanceledKernelInterface_Factory(Provider<KernelController> kernelControllerProvider,
      Provider<EmvTransactionListener> transactionListenerProvider,
      Provider<Reader> connectedReaderProvider) {
    this.kernelControllerProvider = kernelControllerProvider;
    this.transactionListenerProvider = transactionListenerProvider;
    this.connectedReaderProvider = connectedReaderProvider;
  }

  @Override
  public CanceledKernelInterface get() {
    // Only the first two arguments are resolved; connectedReaderProvider goes in as is, so no
    // Reader is needed at construction time.
    return newInstance(kernelControllerProvider.get(), transactionListenerProvider.get(), connectedReaderProvider);
  }

  public static CanceledKernelInterface_Factory create(
      Provider<KernelController> kernelControllerProvider,
      Provider<EmvTransactionListener> transactionListenerProvider,
      Provider<Reader> connectedReaderProvider) {
    return new CanceledKernelInterface_Factory(kernelControllerProvider, transactionListenerProvider, connectedReaderProvider);
  }

  public static CanceledKernelInterface newInstance(KernelController kernelController,
      EmvTransactionListener transactionListener, Provider<Reader> connectedReaderProvider) {
    // The reader argument has type Provider<Reader>, not Reader, which is why callers pass the
    // provider itself.
    return new CanceledKernelInterface(kernelController, transactionListener, connectedReaderProvider);
  }
}
