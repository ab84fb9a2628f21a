/*
 * Exposes SchedulingModule's IO RxJava Scheduler to Dagger. The stateless factory is shared
 * through create, and each get reaches the module singleton via provideIoScheduler.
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
public final class SchedulingModule_ProvideIoSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return provideIoScheduler();
  }

  public static SchedulingModule_ProvideIoSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideIoScheduler() {
    // The null check throws NullPointerException if the module's provider method returns null.
    return Preconditions.checkNotNullFromProvides(SchedulingModule.INSTANCE.provideIoScheduler());
  }

  private static final class InstanceHolder {
    private static final SchedulingModule_ProvideIoSchedulerFactory INSTANCE = new SchedulingModule_ProvideIoSchedulerFactory();
  }
}
