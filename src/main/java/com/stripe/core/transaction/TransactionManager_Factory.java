/*
 * Lets Dagger build a TransactionManager on top of an AuthenticatedRestClient. create wraps the
 * client provider, and get resolves it and passes the result to newInstance.
 */
package com.stripe.core.transaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TransactionManager_Factory implements Factory<TransactionManager> {
  private final Provider<AuthenticatedRestClient> restClientProvider;

  public TransactionManager_Factory(Provider<AuthenticatedRestClient> restClientProvider) {
    this.restClientProvider = restClientProvider;
  }

  @Override
  public TransactionManager get() {
    // Creates a new manager on each call, using whatever client the provider returns at that
    // moment.
    return newInstance(this.restClientProvider.get());
  }

  public static TransactionManager_Factory create(
      Provider<AuthenticatedRestClient> restClientProvider) {
    return new TransactionManager_Factory(restClientProvider);
  }

  public static TransactionManager newInstance(AuthenticatedRestClient restClient) {
    return new TransactionManager(restClient);
  }
}
