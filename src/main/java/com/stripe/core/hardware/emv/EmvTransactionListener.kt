/*
 * Defines the receiver for an EMV transaction's events: card status, cardholder choices, PIN entry
 * progress, the authorization request and the final result.
 */
package com.stripe.core.hardware.emv

import com.google.common.base.Optional

/**
 * Receives what the kernel automators publish during an EMV transaction, and holds the card
 * status they read back.
 */
abstract class EmvTransactionListener {
    abstract fun cardStatus(): CardStatus
    abstract fun handleCardStatus(cardStatus: CardStatus)

    /**
     * A choice to show to the cardholder; absent when the one shown is to be dismissed.
     */
    abstract fun handleConfirmationRequest(confirmation: Optional<Confirmation>)
    /**
     * How many asterisks the PIN display should show.
     */
    abstract fun handlePinDisplayUpdate(asteriskCount: Int)
    abstract fun handleAuthRequest(authRequest: AuthRequest)
    abstract fun handleTransactionResult(result: TransactionResult)
}
