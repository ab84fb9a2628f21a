/*
 * Lets Dagger build a TransactionRepository, the type AuthenticatedRestClient_Factory takes, from
 * a SettingsRepository obtained through a provider. get and newInstance share one way of building
 * it.
 */
package com.stripe.core.transaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TransactionRepository_Factory implements Factory<TransactionRepository> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public TransactionRepository_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public TransactionRepository get() {
    // Resolves the settings provider on each call. Two repositories may or may not share one
    // SettingsRepository, depending on how that provider is scoped.
    return newInstance(this.settingsRepositoryProvider.get());
  }

  public static TransactionRepository_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new TransactionRepository_Factory(settingsRepositoryProvider);
  }

  public static TransactionRepository newInstance(SettingsRepository settingsRepository) {
    return new TransactionRepository(settingsRepository);
  }
}
