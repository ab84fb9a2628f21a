/*
 * Exposes a ReaderController as a ReaderInfoController by passing it to the static INSTANCE of
 * ReaderControllerModule. get resolves the controller and goes through the static
 * provideReaderInfoInterface, which rejects a null result.
 */
package com.stripe.core.hardware.dagger;

import com.stripe.core.hardware.ReaderController;
import com.stripe.core.hardware.ReaderInfoController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ReaderControllerModule_ProvideReaderInfoInterfaceFactory implements Factory<ReaderInfoController> {
  private final Provider<ReaderController> readerControllerProvider;

  public ReaderControllerModule_ProvideReaderInfoInterfaceFactory(
      Provider<ReaderController> readerControllerProvider) {
    this.readerControllerProvider = readerControllerProvider;
  }

  @Override
  public ReaderInfoController get() {
    // The controller is requested anew on each call, and nothing is stored between calls.
    return provideReaderInfoInterface(readerControllerProvider.get());
  }

  public static ReaderControllerModule_ProvideReaderInfoInterfaceFactory create(
      Provider<ReaderController> readerControllerProvider) {
    return new ReaderControllerModule_ProvideReaderInfoInterfaceFactory(readerControllerProvider);
  }

  public static ReaderInfoController provideReaderInfoInterface(
      ReaderController readerController) {
    // A null from the module is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(ReaderControllerModule.INSTANCE.provideReaderInfoInterface(readerController));
  }
}
