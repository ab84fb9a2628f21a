/*
 * Builds ReactiveEmvTransactionListener objects, which need no dependencies. create hands back one
 * shared factory, while get and newInstance construct a new listener on each call.
 */
package com.stripe.core.hardware.reactive.emv;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ReactiveEmvTransactionListener_Factory implements Factory<ReactiveEmvTransactionListener> {
  @Override
  public ReactiveEmvTransactionListener get() {
    return newInstance();
  }

  public static ReactiveEmvTransactionListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReactiveEmvTransactionListener newInstance() {
    return new ReactiveEmvTransactionListener();
  }

  /**
   * The holder defers creating the shared factory until create first runs, and JVM class
   * initialization ensures it is built only once.
   */
  private static final class InstanceHolder {
    private static final ReactiveEmvTransactionListener_Factory INSTANCE = new ReactiveEmvTransactionListener_Factory();
  }
}
