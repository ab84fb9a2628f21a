/*
 * Builds a Payment whose SDK source is the given, possibly null, payment method.
 */
package com.stripe.core.transaction.payment

import com.stripe.proto.model.sdk.RabbitTender

class RemotePayment(paymentMethod: RabbitTender.PaymentMethod?) : Payment() {
    init {
        setSdkSource(paymentMethod)
    }
}
