/*
 * Checks Amount's case-insensitive currency lookup and CurrencyFormatter's output for known and
 * unknown codes across locales.
 */
package com.stripe.core.currency

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CurrencyFormatterTest {
    private val formatter = CurrencyFormatter()

    @Test
    fun currencyLookupIgnoresCaseAndUnknownCodes() {
        assertEquals("USD", Amount(1, "usd").currency?.currencyCode)
        assertNull(Amount(1, "QQQ").currency)
    }

    @Test
    fun formatsWithLocaleLayout() {
        assertEquals("$12.00", formatter.format(Amount(1200, "USD"), Locale.US))
        assertEquals("12,00\u00a0\$\u00a0US", formatter.format(Amount(1200, "USD"), Locale.CANADA_FRENCH))
    }

    @Test
    fun negativeAmountsTakeALeadingMinus() {
        assertEquals("-$12.00", formatter.format(Amount(-1200, "USD"), Locale.US))
        assertEquals("-12,00\u00a0\$\u00a0US", formatter.format(Amount(-1200, "USD"), Locale.CANADA_FRENCH))
    }

    @Test
    fun unknownCodeFallsBackToCodeAndMinorUnits() {
        // An unknown code prints in upper case before the raw amount in minor units, so 1200 stays
        // 1200 rather than 12.00; the second call uses the default locale.
        assertEquals("QQQ 1200", formatter.format(Amount(1200, "qqq"), Locale.US))
        assertEquals("-QQQ 1200", formatter.format(Amount(-1200, "QQQ")))
    }
}
