/*
 * Supplies ReaderManagementHandler objects to the Dagger object graph. It joins a Scheduler, a
 * ReactiveReaderManagementListener and a ReaderManagementController, read from their providers, in
 * one constructor call. create captures the three providers, and get resolves all three on every
 * request. newInstance is the shared construction step that takes ready values directly.
 */
package com.stripe.core.hardware.reactive.management;

import com.stripe.core.hardware.ReaderManagementController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class ReaderManagementHandler_Factory implements Factory<ReaderManagementHandler> {
  /**
   * Keeping providers rather than resolved objects means each dependency is fetched only at the
   * moment a handler is requested.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ReactiveReaderManagementListener> reactiveReaderManagementListenerProvider;

  private final Provider<ReaderManagementController> readerManagementControllerProvider;

  public ReaderManagementHandler_Factory(Provider<Scheduler> schedulerProvider,
      Provider<ReactiveReaderManagementListener> reactiveReaderManagementListenerProvider,
      Provider<ReaderManagementController> readerManagementControllerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.reactiveReaderManagementListenerProvider = reactiveReaderManagementListenerProvider;
    this.readerManagementControllerProvider = readerManagementControllerProvider;
  }

  @Override
  public ReaderManagementHandler get() {
    // Each call fetches fresh values from all three providers and returns a new handler, so two
    // calls never share one instance through this factory.
    return newInstance(schedulerProvider.get(), reactiveReaderManagementListenerProvider.get(), readerManagementControllerProvider.get());
  }

  public static ReaderManagementHandler_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<ReactiveReaderManagementListener> reactiveReaderManagementListenerProvider,
      Provider<ReaderManagementController> readerManagementControllerProvider) {
    return new ReaderManagementHandler_Factory(schedulerProvider, reactiveReaderManagementListenerProvider, readerManagementControllerProvider);
  }

  /**
   * The parameters are passed to the ReaderManagementHandler constructor in this order: scheduler,
   * reactive listener, controller. Any change to that constructor's signature must be matched here
   * and in get.
   */
  public static ReaderManagementHandler newInstance(Scheduler scheduler,
      ReactiveReaderManagementListener reactiveReaderManagementListener,
      ReaderManagementController readerManagementController) {
    return new ReaderManagementHandler(scheduler, reactiveReaderManagementListener, readerManagementController);
  }
}
