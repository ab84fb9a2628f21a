package com.stripe.core.currency

import java.util.Currency
import java.util.Locale

/**
 * Defines an amount of currency, given in minor units for a specific country's currency (the
 * currency code as defined by ISO 4217).
 *
 * *NOTE*
 * If the [currencyCode] is unknown to the Java [Currency] class, [currency] is null.
 */
data class Amount(
    val value: Long,
    val currencyCode: String
) {

    /**
     * Computed on every read; upper-cased so lowercase codes still match; unknown codes give null
     * instead of throwing.
     */
    val currency: Currency?
        get() = try {
            Currency.getInstance(
                currencyCode.toUpperCase(Locale.ROOT)
            )
        } catch (e: IllegalArgumentException) {
            null
        }
}
