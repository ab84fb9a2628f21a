/*
 * Exposes a ReaderController as a ReaderConnectionController by passing it to the static INSTANCE
 * of ReaderControllerModule. get resolves the controller from its provider and goes through the
 * static provideReaderConnectionInterface, which rejects a null result.
 */
package com.stripe.core.hardware.dagger;

import com.stripe.core.hardware.ReaderConnectionController;
import com.stripe.core.hardware.ReaderController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ReaderControllerModule_ProvideReaderConnectionInterfaceFactory implements Factory<ReaderConnectionController> {
  private final Provider<ReaderController> readerControllerProvider;

  public ReaderControllerModule_ProvideReaderConnectionInterfaceFactory(
      Provider<ReaderController> readerControllerProvider) {
    this.readerControllerProvider = readerControllerProvider;
  }

  @Override
  public ReaderConnectionController get() {
    // The controller is requested from its provider on every call; this factory keeps nothing
    // between calls.
    return provideReaderConnectionInterface(readerControllerProvider.get());
  }

  public static ReaderControllerModule_ProvideReaderConnectionInterfaceFactory create(
      Provider<ReaderController> readerControllerProvider) {
    return new ReaderControllerModule_ProvideReaderConnectionInterfaceFactory(readerControllerProvider);
  }

  public static ReaderConnectionController provideReaderConnectionInterface(
      ReaderController readerController) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ReaderControllerModule.INSTANCE.provideReaderConnectionInterface(readerController));
  }
}
