/*
 * Hands out SchedulingModule's global CoroutineScope through Dagger. The factory holds no fields,
 * so create returns one shared instance, and each get calls the module singleton through
 * provideGlobalScope.
 */
package com.stripe.core.scheduling.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SchedulingModule_ProvideGlobalScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideGlobalScope();
  }

  public static SchedulingModule_ProvideGlobalScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideGlobalScope() {
    // checkNotNullFromProvides turns a null scope from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(SchedulingModule.INSTANCE.provideGlobalScope());
  }

  private static final class InstanceHolder {
    private static final SchedulingModule_ProvideGlobalScopeFactory INSTANCE = new SchedulingModule_ProvideGlobalScopeFactory();
  }
}
