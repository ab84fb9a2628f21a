/*
 * Lets Dagger build a SettingsRepository backed by SharedPrefs. get resolves the provider on each
 * call, while newInstance takes a SharedPrefs the caller has already obtained.
 */
package com.stripe.core.transaction;

import com.stripe.core.storage.SharedPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public SettingsRepository_Factory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SettingsRepository get() {
    // Nothing is cached here, so every call returns a new SettingsRepository.
    return newInstance(this.sharedPrefsProvider.get());
  }

  public static SettingsRepository_Factory create(Provider<SharedPrefs> sharedPrefsProvider) {
    return new SettingsRepository_Factory(sharedPrefsProvider);
  }

  public static SettingsRepository newInstance(SharedPrefs sharedPrefs) {
    return new SettingsRepository(sharedPrefs);
  }
}
