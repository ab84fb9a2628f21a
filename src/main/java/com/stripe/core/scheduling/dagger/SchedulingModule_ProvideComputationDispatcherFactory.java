/*
 * Exposes SchedulingModule's computation CoroutineDispatcher as a Dagger Factory. get and the
 * static provideComputationDispatcher both go through the module's singleton INSTANCE, and create
 * returns a single shared factory since there is no per-graph state to hold.
 */
package com.stripe.core.scheduling.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SchedulingModule_ProvideComputationDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideComputationDispatcher();
  }

  public static SchedulingModule_ProvideComputationDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideComputationDispatcher() {
    // Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns
    // null, so callers can rely on a non-null dispatcher.
    return Preconditions.checkNotNullFromProvides(SchedulingModule.INSTANCE.provideComputationDispatcher());
  }

  private static final class InstanceHolder {
    private static final SchedulingModule_ProvideComputationDispatcherFactory INSTANCE = new SchedulingModule_ProvideComputationDispatcherFactory();
  }
}
