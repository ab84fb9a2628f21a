/*
 * Factories for the trace names of reader operations; each call returns a new ApplicationTrace
 * that is equal to any other with the same name.
 */
package com.stripe.core.stripeterminal.log

/**
 * The traced operations of a reader transaction.
 */
object ReaderTrace {
    fun startInteracRefund() = ApplicationTrace("start_interac_refund")

    fun startReusableCard() = ApplicationTrace("start_reusable_card")

    fun startSetupIntentPaymentMethod() = ApplicationTrace("start_setup_intent_payment_method")

    fun startPaymentMethod() = ApplicationTrace("start_payment_method")

    fun startDisplayCart() = ApplicationTrace("start_display_cart")
}
