/*
 * Builds the option table that starts an EMV transaction on a BBPOS device controller, from an
 * amount, the controller's transaction type, a clock and optional EMV and card modes.
 */
package com.stripe.core.bbpos

import com.neovisionaries.i18n.CurrencyCode
import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.currency.Amount
import com.stripe.core.hardware.emv.TransactionType
import com.stripe.core.time.Clock
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Hashtable
import java.util.Locale

/**
 * The amount's value is in minor units and is shifted left by the currency's fraction digits, so
 * 1234 with two digits becomes "12.34" and with zero digits stays "1234"; toPlainString keeps
 * exponent notation out of the string.
 */
internal fun createStartEmvOptions(
    amount: Amount,
    transactionType: BBDeviceController.TransactionType,
    clock: Clock,
    emvTransactionType: TransactionType = TransactionType.QUICK,
    cardMode: BBDeviceController.CheckCardMode = BBDeviceController.CheckCardMode.INSERT
): Hashtable<String, Any> {
    val options = Hashtable<String, Any>()
    options["transactionType"] = transactionType
    options["checkCardMode"] = cardMode

    val currency = amount.currency
    if (currency != null) {
        options["currencyCode"] =
            CurrencyCode.getByCode(currency.currencyCode).numeric.toString()
        options["currencyExponent"] = currency.defaultFractionDigits
        options["amount"] = BigDecimal.valueOf(amount.value)
            .movePointLeft(currency.defaultFractionDigits)
            .toPlainString()
    } else {
        // No currency given: fall back to USD (numeric code 840, two fraction digits)
        options["currencyCode"] = "840"
        options["currencyExponent"] = 2
        options["amount"] = BigDecimal.valueOf(amount.value).movePointLeft(2).toPlainString()
    }

    // Quick chip stays enabled only for the QUICK EMV type; any other type disables it.
    options["disableQuickChip"] = emvTransactionType != TransactionType.QUICK

    options["checkCardTimeout"] = 3600
    options["selectApplicationTimeout"] = 90
    options["selectAccountTypeTimeout"] = 90

    // Terminal time comes from the injected clock rather than the system clock, formatted as
    // two-digit year, month, day, hour, minute and second in the JVM's default time zone.
    val currentDate = Date(clock.currentTimeMillis())
    val sdf = SimpleDateFormat("yyMMddHHmmss", Locale.US)
    options["terminalTime"] = sdf.format(currentDate)

    return options
}
