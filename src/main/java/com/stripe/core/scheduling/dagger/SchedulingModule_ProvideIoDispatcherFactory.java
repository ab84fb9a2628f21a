/*
 * Provides SchedulingModule's IO CoroutineDispatcher as a Dagger Factory. get delegates to the
 * static provideIoDispatcher, which queries the module singleton on every call; create returns the
 * single lazily created factory.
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
public final class SchedulingModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  public static SchedulingModule_ProvideIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIoDispatcher() {
    // Rejects a null from the module with NullPointerException, so injection sites never receive a
    // null dispatcher.
    return Preconditions.checkNotNullFromProvides(SchedulingModule.INSTANCE.provideIoDispatcher());
  }

  private static final class InstanceHolder {
    private static final SchedulingModule_ProvideIoDispatcherFactory INSTANCE = new SchedulingModule_ProvideIoDispatcherFactory();
  }
}
