package com.stripe.core.transaction

import com.stripe.core.hardware.emv.InterfaceType
import com.stripe.core.transaction.payment.Payment

/**
 * The current payment as the SDK may collect it: [paymentOrNull] is null while it cannot be sent
 * yet.
 */
data class CollectiblePayment(
    val paymentOrNull: Payment?,
    val interfaceType: InterfaceType?,
    val supportSCA: Boolean
)
