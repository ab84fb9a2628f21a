/*
 * Bridges the generic reader interfaces to the BBPOS device controller: connecting, disconnecting
 * and reader-info requests are passed straight to injected controllers. enableDevice turns a
 * ReaderConfiguration into a single option table of check-card mode, goods or refund type,
 * currency, amount, quick-chip flag, timeouts and terminal time, then starts EMV with it. The
 * kernel interface from the base class is given the EMV transaction type before the device session
 * starts. disableDevice cancels card checking unless the card status is idle.
 */
package com.stripe.core.bbpos

import android.util.Log
import com.neovisionaries.i18n.CurrencyCode
import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.bbpos.emv.CheckCardModeConverter
import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.ReaderConfiguration
import com.stripe.core.hardware.ReaderConnectionController
import com.stripe.core.hardware.ReaderController
import com.stripe.core.hardware.ReaderInfoController
import com.stripe.core.hardware.emv.CardStatus
import com.stripe.core.hardware.emv.CombinedKernelInterface
import com.stripe.core.hardware.emv.TransactionType
import com.stripe.core.time.Clock
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Hashtable
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BBPOSReaderController @Inject constructor(
    kernelInterface: CombinedKernelInterface,
    private val clock: Clock,
    private val deviceController: BBPOSDeviceController,
    private val bbposReaderConnectionController: BBPOSReaderConnectionController,
    private val bbposReaderInfoController: BBPOSReaderInfoController
) : ReaderController(kernelInterface), ReaderConnectionController, ReaderInfoController {

    companion object {
        const val TAG = "BBPOSReaderController"
    }

    /**
     * Connect to a reader
     */
    override fun connect(reader: Reader) {
        bbposReaderConnectionController.connect(reader)
    }

    /**
     * Disconnect from a reader
     */
    override fun disconnect(reader: Reader) {
        bbposReaderConnectionController.disconnect(reader)
    }

    override fun requestReaderInfo() {
        bbposReaderInfoController.requestReaderInfo()
    }

    /**
     * Start the payment process.  This starts the [readersEnabled] and waits for card activity
     */
    override fun enableDevice(configuration: ReaderConfiguration) {
        Log.i(TAG, "enableDevice")

        // The keys are the option names the device controller reads. Hashtable rejects null
        // values, so every entry put here must be non-null.
        val startEmvOptions = Hashtable<String, Any>()
        startEmvOptions["checkCardMode"] = CheckCardModeConverter.toCheckCardMode(configuration.readersEnabled)
        startEmvOptions["transactionType"] = when (configuration.transactionType) {
            ReaderConfiguration.TransactionType.GOODS -> BBDeviceController.TransactionType.GOODS
            ReaderConfiguration.TransactionType.REFUND -> BBDeviceController.TransactionType.REFUND
        }
        // The EMV kernel keeps its own transaction type, separate from the device's goods or
        // refund type, and it is set before startEmv runs.
        kernelInterface.setTransactionType(configuration.emvTransactionType)

        configuration.transactionAmount.currency?.let {
            // ISO 4217 numeric currency code
            startEmvOptions["currencyCode"] = CurrencyCode.getByCode(it.currencyCode).numeric.toString()
            // the number of digits to the right of the decimal point for the currency
            startEmvOptions["currencyExponent"] = it.defaultFractionDigits

            // The configured value is in minor units and is shifted left by the currency's
            // fraction digits: 1234 with 2 digits gives "12.34", and 500 with 0 digits gives
            // "500". toPlainString keeps the text out of exponent notation.
            startEmvOptions["amount"] =
                BigDecimal.valueOf(configuration.transactionAmount.value)
                    .movePointLeft(it.defaultFractionDigits).toPlainString()
        } ?: run {
            // no currency given: fall back to USD
            startEmvOptions["currencyCode"] = "840"
            startEmvOptions["currencyExponent"] = 2

            // This path always assumes two decimal places, so 1234 becomes "12.34".
            startEmvOptions["amount"] =
                BigDecimal.valueOf(configuration.transactionAmount.value)
                    .movePointLeft(2).toPlainString()
        }

        // Quick chip stays enabled only for QUICK EMV transactions
        startEmvOptions["disableQuickChip"] = (configuration.emvTransactionType != TransactionType.QUICK)

        startEmvOptions["checkCardTimeout"] = 3600

        startEmvOptions["selectApplicationTimeout"] = 90
        startEmvOptions["selectAccountTypeTimeout"] = 90
        /**
         * format: YYMMDDHHMMSS
         */
        val date = Date(clock.currentTimeMillis())
        // Locale.US keeps the digits ASCII whatever the device locale is. No time zone is set, so
        // the formatter uses the JVM default. The result is always twelve digits.
        val sdf = SimpleDateFormat("yyMMddHHmmss", Locale.US)
        startEmvOptions["terminalTime"] = sdf.format(date)

        deviceController.startEmv(startEmvOptions)
    }

    override fun disableDevice(cardStatus: CardStatus) {
        Log.i(TAG, "disableDevice $cardStatus")
        // If we are mid-transaction, cancel whatever operation is being performed.
        if (cardStatus != CardStatus.CARD_IDLE) {
            deviceController.cancelCheckCard()
        }
    }
}
