/*
 * One cart line with quantity, description and amount, plus its own modifiers and discounts.
 */
package com.stripe.core.transaction.cart

import com.stripe.core.currency.Amount

data class Item(
    val quantity: Int,
    val description: String,
    val amount: Amount,
    val modifiers: List<Modifier>,
    val discounts: List<Discount>
)
