/*
 * Described modifier amount, used both per line item and cart-wide.
 */
package com.stripe.core.transaction.cart

import com.stripe.core.currency.Amount

data class Modifier(
    val description: String,
    val amount: Amount
)
