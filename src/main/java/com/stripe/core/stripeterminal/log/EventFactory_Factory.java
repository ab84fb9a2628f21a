/*
 * Creates EventFactory objects for Dagger from a Clock provider. The provider is held until get,
 * which fetches a Clock and passes it to newInstance, so each get builds a new EventFactory with
 * whatever Clock the provider returns then.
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
public final class EventFactory_Factory implements Factory<EventFactory> {
  private final Provider<Clock> clockProvider;

  public EventFactory_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public EventFactory get() {
    return newInstance(clockProvider.get());
  }

  public static EventFactory_Factory create(Provider<Clock> clockProvider) {
    return new EventFactory_Factory(clockProvider);
  }

  public static EventFactory newInstance(Clock clock) {
    return new EventFactory(clock);
  }
}
