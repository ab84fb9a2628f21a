/*
 * Builds TraceFactory objects for Dagger from a Clock provider. Nothing is resolved at
 * construction; each get pulls a Clock and constructs a new TraceFactory through newInstance,
 * which tests or other code can also call directly.
 */
package com.stripe.core.stripeterminal.log;

import com.stripe.core.time.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class TraceFactory_Factory implements Factory<TraceFactory> {
  private final Provider<Clock> clockProvider;

  public TraceFactory_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public TraceFactory get() {
    return newInstance(clockProvider.get());
  }

  public static TraceFactory_Factory create(Provider<Clock> clockProvider) {
    return new TraceFactory_Factory(clockProvider);
  }

  public static TraceFactory newInstance(Clock clock) {
    return new TraceFactory(clock);
  }
}
