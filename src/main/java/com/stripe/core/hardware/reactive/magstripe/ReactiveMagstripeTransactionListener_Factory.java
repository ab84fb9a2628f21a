/*
 * Builds ReactiveMagstripeTransactionListener objects without dependencies. Every create call
 * returns the same factory object, but get and newInstance return a new listener each time they
 * run.
 */
package com.stripe.core.hardware.reactive.magstripe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ReactiveMagstripeTransactionListener_Factory implements Factory<ReactiveMagstripeTransactionListener> {
  @Override
  public ReactiveMagstripeTransactionListener get() {
    return newInstance();
  }

  public static ReactiveMagstripeTransactionListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReactiveMagstripeTransactionListener newInstance() {
    return new ReactiveMagstripeTransactionListener();
  }

  /**
   * The nested holder is initialized only on the first create call, and the JVM runs that
   * initialization once, so one factory instance is shared.
   */
  private static final class InstanceHolder {
    private static final ReactiveMagstripeTransactionListener_Factory INSTANCE = new ReactiveMagstripeTransactionListener_Factory();
  }
}
