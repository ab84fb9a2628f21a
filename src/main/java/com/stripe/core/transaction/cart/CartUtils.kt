/*
 * Converts a RabbitCart protobuf cart into the Cart model by walking line items, cart-level
 * modifiers, discounts and tenders, keeping each list in source order. Every amount is paired with
 * the cart's single currency field, so all resulting Amounts share one currency.
 */
package com.stripe.core.transaction.cart

import com.stripe.core.currency.Amount
import com.stripe.proto.model.sdk.RabbitCart

fun RabbitCart.Cart.toCart(): Cart {
    val items = mutableListOf<Item>()
    val modifiers = mutableListOf<Modifier>()
    val discounts = mutableListOf<Discount>()
    val tenders = mutableListOf<Tender>()

    // Each line item collects its own modifiers and discounts into fresh per-item lists, kept
    // apart from the cart-level lists filled after this loop; an item with none gets empty lists.
    for (item in lineItemsList) {
        val lineItemModifiers = mutableListOf<Modifier>()
        val lineItemDiscounts = mutableListOf<Discount>()

        for (lineItemModifier in item.modifiersList) {
            lineItemModifiers.add(
                Modifier(
                    lineItemModifier.description,
                    Amount(lineItemModifier.amount, currency)
                )
            )
        }

        for (lineItemDiscount in item.discountsList) {
            lineItemDiscounts.add(
                Discount(
                    lineItemDiscount.description,
                    Amount(lineItemDiscount.amount, currency)
                )
            )
        }

        items.add(
            Item(
                item.quantity,
                item.description,
                Amount(item.amount, currency),
                lineItemModifiers,
                lineItemDiscounts
            )
        )
    }

    for (modifier in modifiersList) {
        modifiers.add(Modifier(modifier.description, Amount(modifier.amount, currency)))
    }

    for (discount in discountsList) {
        discounts.add(Discount(discount.description, Amount(discount.amount, currency)))
    }

    for (tender in tendersList) {
        tenders.add(Tender(tender.description, Amount(tender.amount, currency)))
    }

    // Balance is taken from the proto's total field, and tax and total reuse the same cart
    // currency.
    return Cart(
        items,
        modifiers,
        discounts,
        tenders,
        Amount(tax, currency),
        Amount(total, currency)
    )
}
