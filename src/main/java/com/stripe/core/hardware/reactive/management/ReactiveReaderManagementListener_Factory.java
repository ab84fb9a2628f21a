/*
 * Produces ReactiveReaderManagementListener objects with no dependencies. create reuses one
 * factory, and get delegates to newInstance, which constructs a separate listener per call.
 */
package com.stripe.core.hardware.reactive.management;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ReactiveReaderManagementListener_Factory implements Factory<ReactiveReaderManagementListener> {
  @Override
  public ReactiveReaderManagementListener get() {
    return newInstance();
  }

  public static ReactiveReaderManagementListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReactiveReaderManagementListener newInstance() {
    return new ReactiveReaderManagementListener();
  }

  /**
   * The factory is created lazily the first time create touches this holder, and class
   * initialization guarantees a single shared instance.
   */
  private static final class InstanceHolder {
    private static final ReactiveReaderManagementListener_Factory INSTANCE = new ReactiveReaderManagementListener_Factory();
  }
}
