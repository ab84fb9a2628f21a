package com.stripe.core.bbpos

import com.stripe.core.hardware.paymentcollection.PaymentCollector
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Payment collection on the reader; nothing starts a collection through it yet.
 */
@Singleton
class BBPOSPaymentCollector @Inject constructor() : PaymentCollector
