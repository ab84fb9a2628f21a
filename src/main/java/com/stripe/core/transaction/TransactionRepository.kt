package com.stripe.core.transaction

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the reader's REST credentials for the whole session.
 */
@Singleton
class TransactionRepository @Inject constructor(
    private val settingsRepository: SettingsRepository
) {
    /**
     * The session token of the last successful activation; null before one.
     */
    var sessionToken: String? = null
}
