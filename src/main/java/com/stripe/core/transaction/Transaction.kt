/*
 * Records one transaction as a snapshot that changes only by copying through its builder. A caller
 * takes toBuilder, sets what it has learned, and calls build, which gives a new Transaction while
 * the old one stays as it was. The type may change along the way, but the settings are fixed when
 * the builder is made. The cancelled-payment count only grows, through its increment method.
 */
package com.stripe.core.transaction

import com.stripe.core.currency.Amount
import com.stripe.core.hardware.ReaderConfiguration.ReaderType
import com.stripe.core.hardware.emv.Confirmation
import com.stripe.core.transaction.cart.Cart
import com.stripe.core.transaction.payment.MagstripePayment
import java.util.EnumSet

/**
 * The state of one transaction: what it is for, its settings, and what the reader and the server
 * have said about it so far. Immutable; [toBuilder] gives a copy to change.
 */
class Transaction private constructor(
    val type: Type,
    val settings: Settings,
    val amount: Amount?,
    val error: Error?,
    val chargeAttempt: ChargeAttempt?,
    val integrationType: IntegrationType?,
    val cart: Cart?,
    val confirmation: Confirmation?,
    /** Readers the platform enabled, overriding the ones the transaction asks for; null if none. */
    val activeReaderConfiguration: EnumSet<ReaderType>?,
    /** Why a chip card may be swiped; NONE until the chip failed. */
    val fallbackReason: MagstripePayment.FallbackReason,
    /** Payments cancelled while this transaction stayed open. */
    val numOfCanceledPayments: Int
) {

    /**
     * Copies every field, so a field left out here would reset to the builder's default on the
     * next change. The count is carried over so that increments accumulate across snapshots; for
     * example, 2 becomes 3.
     */
    fun toBuilder(): Builder = Builder(type, settings).also {
        it.amount = amount
        it.error = error
        it.chargeAttempt = chargeAttempt
        it.integrationType = integrationType
        it.cart = cart
        it.confirmation = confirmation
        it.activeReaderConfiguration = activeReaderConfiguration
        it.fallbackReason = fallbackReason
        it.numOfCanceledPayments = numOfCanceledPayments
    }

    /**
     * Every field but the type and the settings starts empty: no amount, error, charge attempt,
     * cart or confirmation, fallback reason NONE and no cancelled payments.
     */
    class Builder(private var type: Type, private val settings: Settings) {
        /**
         * The fields are internal, so code outside the module can change them only through the
         * chainable setters below.
         */
        internal var amount: Amount? = null
        internal var error: Error? = null
        internal var chargeAttempt: ChargeAttempt? = null
        internal var integrationType: IntegrationType? = null
        internal var cart: Cart? = null
        internal var confirmation: Confirmation? = null
        /**
         * The set is passed by reference from snapshot to builder to snapshot; no copy of it is
         * made here.
         */
        internal var activeReaderConfiguration: EnumSet<ReaderType>? = null
        internal var fallbackReason = MagstripePayment.FallbackReason.NONE
        internal var numOfCanceledPayments = 0

        fun type(type: Type) = apply { this.type = type }
        fun amount(amount: Amount?) = apply { this.amount = amount }
        fun error(error: Error?) = apply { this.error = error }
        fun chargeAttempt(chargeAttempt: ChargeAttempt?) = apply { this.chargeAttempt = chargeAttempt }
        fun integrationType(integrationType: IntegrationType?) = apply { this.integrationType = integrationType }
        fun cart(cart: Cart?) = apply { this.cart = cart }
        fun confirmation(confirmation: Confirmation?) = apply { this.confirmation = confirmation }
        fun activeReaderConfiguration(readers: EnumSet<ReaderType>?) = apply { activeReaderConfiguration = readers }
        fun fallbackReason(fallbackReason: MagstripePayment.FallbackReason) = apply { this.fallbackReason = fallbackReason }
        /**
         * The count has no setter: each cancellation adds one, starting from 0 or from the value
         * toBuilder copied.
         */
        fun incrementNumOfCanceledPayments() = apply { numOfCanceledPayments++ }

        /**
         * Each call builds a new Transaction from the current values, so one builder can produce
         * several snapshots.
         */
        fun build() = Transaction(
            type, settings, amount, error, chargeAttempt, integrationType, cart, confirmation,
            activeReaderConfiguration, fallbackReason, numOfCanceledPayments
        )
    }

    /**
     * What the transaction does; the builder may switch it between snapshots.
     */
    enum class Type {
        PAYMENT_METHOD,
        INTERAC_REFUND,
        REUSABLE_CARD,
        SETUP_INTENT,
        DISPLAY_CART
    }

    /**
     * What went wrong with the card or the reader, for the customer to see.
     */
    enum class Error {
        CHIP_CARD_SWIPE,
        BAD_SWIPE,
        HARDWARE_ERROR,
        DECLINED,
        TERMINATED,
        CONTACTLESS_LIMIT_EXCEEDED,
        NO_MUTUALLY_SUPPORTED_APPS,
        CARD_BLOCKED,
        CHECK_MOBILE_DEVICE,
        INSERT_OR_SWIPE_REQUIRED,
        MULTIPLE_CARDS_DETECTED
    }

    /**
     * How the point of sale drives the transaction. No value is named yet.
     */
    enum class IntegrationType
}
