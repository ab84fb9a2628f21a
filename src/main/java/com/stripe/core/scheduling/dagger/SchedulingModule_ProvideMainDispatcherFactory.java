/*
 * Adapts SchedulingModule's main CoroutineDispatcher into a Dagger Factory. get and
 * provideMainDispatcher both read from the module's singleton INSTANCE, and create returns one
 * shared factory built on first use.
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
public final class SchedulingModule_ProvideMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideMainDispatcher();
  }

  public static SchedulingModule_ProvideMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideMainDispatcher() {
    // checkNotNullFromProvides throws NullPointerException on a null result instead of passing it
    // to consumers.
    return Preconditions.checkNotNullFromProvides(SchedulingModule.INSTANCE.provideMainDispatcher());
  }

  private static final class InstanceHolder {
    private static final SchedulingModule_ProvideMainDispatcherFactory INSTANCE = new SchedulingModule_ProvideMainDispatcherFactory();
  }
}
