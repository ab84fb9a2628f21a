/*
 * Holds the transaction's EMV mode as an immutable value; DEFAULT is one shared instance selecting
 * QUICK.
 */
package com.stripe.core.transaction

import com.stripe.core.hardware.emv.TransactionType

/**
 * The settings a transaction runs with.
 */
data class Settings(
    /** QUICK lets the card go before the server answers; TRADITIONAL keeps it for the answer. */
    val emvTransactionType: TransactionType
) {
    companion object {
        val DEFAULT = Settings(TransactionType.QUICK)
    }
}
