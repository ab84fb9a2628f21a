/*
 * Supplies Dagger with the Clock from TimeModule's single instance and throws if that method
 * returns null. The factory holds no state, so one shared object serves every caller.
 */
package com.stripe.core.time.dagger;

import com.stripe.core.time.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class TimeModule_ProvideClockFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    return provideClock();
  }

  public static TimeModule_ProvideClockFactory create() {
    // The holder class creates the factory the first time it is used, and every caller then gets
    // that same object.
    return InstanceHolder.INSTANCE;
  }

  public static Clock provideClock() {
    return Preconditions.checkNotNullFromProvides(TimeModule.INSTANCE.provideClock());
  }

  private static final class InstanceHolder {
    private static final TimeModule_ProvideClockFactory INSTANCE = new TimeModule_ProvideClockFactory();
  }
}
