/*
 * Wires the transaction layer into Dagger. A single AuthenticatedRestClient is built from the
 * Mainland-qualified RestClient, a user-agent Provider and the TransactionRepository. The single
 * TransactionManager is then built on top of that client.
 */
package com.stripe.core.transaction.dagger

import com.stripe.core.dagger.Mainland
import com.stripe.core.restclient.RestClient
import com.stripe.core.transaction.AuthenticatedRestClient
import com.stripe.core.transaction.TransactionManager
import com.stripe.core.transaction.TransactionRepository
import com.stripe.proto.model.rest.Analytics

import dagger.Module
import dagger.Provides

import javax.inject.Provider
import javax.inject.Singleton

@Module
object CoreTransactionModule {

    @Provides
    @Singleton
    fun provideAuthenticatedRestClient(
        @Mainland baseRestClient: RestClient,
        userAgentProvider: Provider<Analytics.UserAgent>,
        transactionRepository: TransactionRepository
    ): AuthenticatedRestClient {
        // The client receives the user-agent Provider itself rather than one resolved UserAgent
        // value.
        return AuthenticatedRestClient(
            baseRestClient,
            userAgentProvider,
            transactionRepository
        )
    }

    @Provides
    @Singleton
    fun provideTransactionManager(authenticatedRestClient: AuthenticatedRestClient): TransactionManager {
        return TransactionManager(authenticatedRestClient)
    }
}
