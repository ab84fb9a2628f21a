/*
 * Described tender amount; a cart holds a list of these.
 */
package com.stripe.core.transaction.cart

import com.stripe.core.currency.Amount

data class Tender(
    val description: String,
    val amount: Amount
)
