/*
 * Exposes the reactive update listener under the plain ReaderUpdateListener type. get pulls a
 * ReactiveReaderUpdateListener from its provider and passes it to
 * ReaderUpdateModule.INSTANCE.provideReaderUpdateListener, and that method's result becomes the
 * binding.
 */
package com.stripe.core.hardware.reactive.dagger;

import com.stripe.core.hardware.reactive.updates.ReactiveReaderUpdateListener;
import com.stripe.core.hardware.updates.ReaderUpdateListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ReaderUpdateModule_ProvideReaderUpdateListenerFactory implements Factory<ReaderUpdateListener> {
  private final Provider<ReactiveReaderUpdateListener> listenerProvider;

  public ReaderUpdateModule_ProvideReaderUpdateListenerFactory(
      Provider<ReactiveReaderUpdateListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public ReaderUpdateListener get() {
    return provideReaderUpdateListener(listenerProvider.get());
  }

  public static ReaderUpdateModule_ProvideReaderUpdateListenerFactory create(
      Provider<ReactiveReaderUpdateListener> listenerProvider) {
    return new ReaderUpdateModule_ProvideReaderUpdateListenerFactory(listenerProvider);
  }

  public static ReaderUpdateListener provideReaderUpdateListener(
      ReactiveReaderUpdateListener listener) {
    // A provided binding may not be null, so a null result from the module method fails here with
    // an exception instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(ReaderUpdateModule.INSTANCE.provideReaderUpdateListener(listener));
  }
}
