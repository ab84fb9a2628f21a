/*
 * Wraps SchedulingModule's computation RxJava Scheduler in a stateless Dagger Factory. get
 * forwards to the static provideComputationScheduler, which asks the module singleton each time,
 * and create reuses one lazily built factory instance.
 */
package com.stripe.core.scheduling.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SchedulingModule_ProvideComputationSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return provideComputationScheduler();
  }

  public static SchedulingModule_ProvideComputationSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideComputationScheduler() {
    // A null from the module fails here with NullPointerException rather than leaking into
    // injected code.
    return Preconditions.checkNotNullFromProvides(SchedulingModule.INSTANCE.provideComputationScheduler());
  }

  private static final class InstanceHolder {
    private static final SchedulingModule_ProvideComputationSchedulerFactory INSTANCE = new SchedulingModule_ProvideComputationSchedulerFactory();
  }
}
