/*
 * Creates a FeatureFlagsRepository by calling its constructor with a FeatureFlagSharedPrefs
 * resolved from the stored provider, building a new repository on each get call.
 */
package com.stripe.core.featureflag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FeatureFlagsRepository_Factory implements Factory<FeatureFlagsRepository> {
  private final Provider<FeatureFlagSharedPrefs> sharedPrefsProvider;

  public FeatureFlagsRepository_Factory(Provider<FeatureFlagSharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public FeatureFlagsRepository get() {
    return newInstance(sharedPrefsProvider.get());
  }

  public static FeatureFlagsRepository_Factory create(
      Provider<FeatureFlagSharedPrefs> sharedPrefsProvider) {
    return new FeatureFlagsRepository_Factory(sharedPrefsProvider);
  }

  public static FeatureFlagsRepository newInstance(FeatureFlagSharedPrefs sharedPrefs) {
    // A constructor cannot return null, so no null check wraps this call.
    return new FeatureFlagsRepository(sharedPrefs);
  }
}
