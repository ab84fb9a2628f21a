/*
 * Builds an AuthenticatedRestClient for Dagger from three providers. The base RestClient and the
 * TransactionRepository are resolved on each get call. The user-agent provider is passed on
 * unresolved, so the client decides when, or whether, to call it. create wraps the providers in a
 * new factory, and newInstance builds a client from values the caller has already resolved.
 */
package com.stripe.core.transaction;

import com.stripe.core.restclient.RestClient;
import com.stripe.proto.model.rest.Analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthenticatedRestClient_Factory implements Factory<AuthenticatedRestClient> {
  private final Provider<RestClient> baseRestClientProvider;

  /**
   * This provider is stored and forwarded as it is and never called here, unlike the other two.
   */
  private final Provider<Analytics.UserAgent> userAgentProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  public AuthenticatedRestClient_Factory(Provider<RestClient> baseRestClientProvider,
      Provider<Analytics.UserAgent> userAgentProvider,
      Provider<TransactionRepository> transactionRepositoryProvider) {
    this.baseRestClientProvider = baseRestClientProvider;
    this.userAgentProvider = userAgentProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
  }

  @Override
  public AuthenticatedRestClient get() {
    // Each call builds a new client. Whether the RestClient and repository it receives are new
    // objects or shared ones depends on how their providers are scoped.
    return newInstance(baseRestClientProvider.get(), userAgentProvider, transactionRepositoryProvider.get());
  }

  public static AuthenticatedRestClient_Factory create(
      Provider<RestClient> baseRestClientProvider,
      Provider<Analytics.UserAgent> userAgentProvider,
      Provider<TransactionRepository> transactionRepositoryProvider) {
    return new AuthenticatedRestClient_Factory(baseRestClientProvider, userAgentProvider, transactionRepositoryProvider);
  }

  public static AuthenticatedRestClient newInstance(RestClient baseRestClient,
      Provider<Analytics.UserAgent> userAgentProvider, TransactionRepository transactionRepository) {
    return new AuthenticatedRestClient(baseRestClient, userAgentProvider, transactionRepository);
  }
}
