/*
 * Immutable cart snapshot holding line items, cart-level modifiers and discounts, tenders, tax and
 * balance.
 */
package com.stripe.core.transaction.cart

import com.stripe.core.currency.Amount

data class Cart(
    val items: List<Item>,
    val modifiers: List<Modifier>,
    val discounts: List<Discount>,
    val tenders: List<Tender>,
    val tax: Amount,
    val balance: Amount
)
