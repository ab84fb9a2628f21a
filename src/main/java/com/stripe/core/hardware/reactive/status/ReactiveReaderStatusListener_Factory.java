/*
 * Supplies ReactiveReaderStatusListener objects to Dagger without dependencies. get delegates to
 * newInstance, which runs the no-argument constructor, so every get yields a fresh listener while
 * create always hands back one shared factory.
 */
package com.stripe.core.hardware.reactive.status;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ReactiveReaderStatusListener_Factory implements Factory<ReactiveReaderStatusListener> {
  @Override
  public ReactiveReaderStatusListener get() {
    return newInstance();
  }

  public static ReactiveReaderStatusListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReactiveReaderStatusListener newInstance() {
    return new ReactiveReaderStatusListener();
  }

  // The JVM initializes this nested class, and so INSTANCE, on first access from create, which
  // keeps the singleton lazy without explicit locking.
  private static final class InstanceHolder {
    private static final ReactiveReaderStatusListener_Factory INSTANCE = new ReactiveReaderStatusListener_Factory();
  }
}
