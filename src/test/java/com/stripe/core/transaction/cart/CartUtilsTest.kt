/*
 * Checks that toCart turns a RabbitCart proto into the Cart model. Modifiers and discounts on a
 * line item must stay on that item, apart from the cart's own. Tenders, tax and total carry over,
 * and every amount takes the cart's single currency.
 */
package com.stripe.core.transaction.cart

import com.stripe.core.currency.Amount
import com.stripe.proto.model.sdk.RabbitCart
import org.junit.Assert.assertEquals
import org.junit.Test

class CartUtilsTest {
    @Test
    fun itemLevelAndCartLevelEntriesStayApart() {
        // The total of 560 matches no sum of the parts (items, tax and tenders), so its arrival as
        // balance 560 shows the balance is copied as given, not recomputed.
        val cart = RabbitCart.Cart.newBuilder()
            .setCurrency("cad")
            .addLineItems(
                RabbitCart.LineItem.newBuilder().setQuantity(2).setDescription("tea").setAmount(500)
                    .addModifiers(RabbitCart.Modifier.newBuilder().setDescription("milk").setAmount(50))
                    .addDiscounts(RabbitCart.Discount.newBuilder().setDescription("promo").setAmount(-100))
            )
            .addModifiers(RabbitCart.Modifier.newBuilder().setDescription("service").setAmount(75))
            .addDiscounts(RabbitCart.Discount.newBuilder().setDescription("member").setAmount(-25))
            .addTenders(RabbitCart.Tender.newBuilder().setDescription("gift card").setAmount(200))
            .setTax(60)
            .setTotal(560)
            .build()
            .toCart()

        // Every expected amount carries "cad", the currency set only on the cart and never on a
        // line item, modifier, discount or tender.
        assertEquals(
            Cart(
                items = listOf(
                    Item(
                        2, "tea", Amount(500, "cad"),
                        listOf(Modifier("milk", Amount(50, "cad"))),
                        listOf(Discount("promo", Amount(-100, "cad")))
                    )
                ),
                modifiers = listOf(Modifier("service", Amount(75, "cad"))),
                discounts = listOf(Discount("member", Amount(-25, "cad"))),
                tenders = listOf(Tender("gift card", Amount(200, "cad"))),
                tax = Amount(60, "cad"),
                balance = Amount(560, "cad")
            ),
            cart
        )
    }
}
