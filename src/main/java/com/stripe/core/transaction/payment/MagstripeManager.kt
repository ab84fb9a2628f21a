package com.stripe.core.transaction.payment

import com.stripe.core.hardware.magstripe.MagStripeReadSuccess

/**
 * Manages a payment from an accepted swipe; collectible at once.
 */
class MagstripeManager(
    readResult: MagStripeReadSuccess,
    fallbackReason: MagstripePayment.FallbackReason
) : PaymentManager<MagstripePayment>(MagstripePayment(readResult, fallbackReason))
