/*
 * Supplies ConnectionHandler objects to the Dagger object graph. It combines a Scheduler, a
 * ReactiveReaderStatusListener and a ReaderConnectionController, taken from their providers, into
 * one constructor call. create wraps the three providers once, and get resolves them on every
 * request. newInstance holds the single construction step, so other wiring can also call it with
 * values already in hand.
 */
package com.stripe.core.hardware.reactive;

import com.stripe.core.hardware.ReaderConnectionController;
import com.stripe.core.hardware.reactive.status.ReactiveReaderStatusListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class ConnectionHandler_Factory implements Factory<ConnectionHandler> {
  /**
   * Providers are stored instead of values so that dependencies are resolved only when get runs,
   * not when the factory is built.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ReactiveReaderStatusListener> readerStatusListenerProvider;

  private final Provider<ReaderConnectionController> readerControllerProvider;

  public ConnectionHandler_Factory(Provider<Scheduler> schedulerProvider,
      Provider<ReactiveReaderStatusListener> readerStatusListenerProvider,
      Provider<ReaderConnectionController> readerControllerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.readerStatusListenerProvider = readerStatusListenerProvider;
    this.readerControllerProvider = readerControllerProvider;
  }

  @Override
  public ConnectionHandler get() {
    // Each call queries every provider again and builds a new ConnectionHandler, so nothing is
    // cached between calls.
    return newInstance(schedulerProvider.get(), readerStatusListenerProvider.get(), readerControllerProvider.get());
  }

  public static ConnectionHandler_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<ReactiveReaderStatusListener> readerStatusListenerProvider,
      Provider<ReaderConnectionController> readerControllerProvider) {
    return new ConnectionHandler_Factory(schedulerProvider, readerStatusListenerProvider, readerControllerProvider);
  }

  public static ConnectionHandler newInstance(Scheduler scheduler,
      ReactiveReaderStatusListener readerStatusListener, ReaderConnectionController readerController) {
    return new ConnectionHandler(scheduler, readerStatusListener, readerController);
  }
}
