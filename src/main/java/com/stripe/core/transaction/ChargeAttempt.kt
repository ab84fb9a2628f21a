/*
 * Reduces each server answer to one of four outcomes. Three are singletons compared by identity,
 * while ExtendedAttempt also carries which requirement was raised, and offline PIN is the only one
 * so far.
 */
package com.stripe.core.transaction

/**
 * What the server made of the last attempt to charge, refund, save or set up the card.
 */
sealed class ChargeAttempt {
    object Approved : ChargeAttempt()

    /** The server declined the card. */
    object Declined : ChargeAttempt()

    /** The server refused the request for another reason, or its answer could not be read. */
    object Failed : ChargeAttempt()

    /**
     * The issuer asks for more from the card before it decides, so the payment is read again.
     */
    data class ExtendedAttempt(val requirement: Requirement) : ChargeAttempt() {
        enum class Requirement {
            OFFLINE_PIN_REQUIRED
        }
    }
}
