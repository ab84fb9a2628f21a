package com.stripe.core.currency

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.sign

/**
 * A utility for converting [Amount]s to localized strings, e.g.
 *
 *   Amount(1200, "USD")
 *   -> formatted to EN_US
 *     = "$12.00"
 *   -> formatted to FR_CA
 *     = "12,00 $US"
 *
 *   Amount(1200, "QQQ")
 *  -> formatted to any locale
 *   = "QQQ 1200"
 *
 */
class CurrencyFormatter @Inject constructor() {

    /**
     * Formats the value of the provided [Amount] given its [Amount.currencyCode]. The [locale]
     * allows you to specify layout, e.g. the prefix placement and delimiter types, if any.
     */
    fun format(
        amount: Amount,
        locale: Locale? = null
    ): String {
        // Codes unknown to Java skip locale formatting and use the plain code-and-digits fallback.
        return amount.currency
            ?.run { formatWithCurrency(amount.value, this, locale) }
            ?: formatWithFallback(amount.value, amount.currencyCode)
    }

    private fun formatWithCurrency(
        value: Long,
        currency: Currency,
        locale: Locale?
    ): String {
        // defaultFractionDigits is -1 for pseudo-currencies, which are then treated as whole
        // units. E.g. 1200 with 2 digits becomes 12.00.
        val fractionDigits: Int = (currency.defaultFractionDigits).let { if (it != -1) it else 0 }
        val normalizedValue = value
            .toBigDecimal()
            .movePointLeft(fractionDigits)

        val localizedFormat = when {

            locale == null -> NumberFormat.getCurrencyInstance()
            else -> NumberFormat.getCurrencyInstance(locale)
        }

        with(localizedFormat) {
            // Use the amount's currency for the symbol rather than the locale's own currency.
            this.currency = currency
            // The sign is added by hand, so negatives always read "-" then the formatted absolute
            // value, whatever the locale's negative pattern.
            var formattedBigDec = format(normalizedValue.abs())
            formattedBigDec = when {
                normalizedValue.signum() == -1 -> "-$formattedBigDec"
                else -> formattedBigDec
            }

            return formattedBigDec
        }
    }

    /**
     * Handle currencies that are not known to Java's [Currency]. The [currencyCode] is expected
     * to be an ISO 4217 alpha code; the value is written in minor units without a decimal point.
     */
    private fun formatWithFallback(
        value: Long,
        currencyCode: String
    ): String {
        val unaryOperator = when {
            value.sign == -1 -> "-"
            else -> ""
        }
        // E.g. -1200 with "qqq" gives "-QQQ 1200".
        return with(StringBuilder()) {
            append(unaryOperator)
            append(currencyCode.toUpperCase(Locale.ROOT))
            append(' ')
            append(abs(value))
            toString()
        }
    }
}
