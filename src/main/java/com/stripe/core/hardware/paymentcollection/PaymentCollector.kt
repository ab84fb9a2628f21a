package com.stripe.core.hardware.paymentcollection

/**
 * Runs payment collection on a reader that shows its own screens; it asks the SmartReaderListener for the cardholder's input.
 */
interface PaymentCollector
