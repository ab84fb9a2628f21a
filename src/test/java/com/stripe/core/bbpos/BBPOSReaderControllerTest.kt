/*
 * Exercises the serial reader controllers on the emulator: connecting and disconnecting through
 * ConnectionHandler, reading device info through ReaderInfoHandler, and turning
 * ReaderConfiguration values into startEmv parameter maps. The handlers run on
 * Schedulers.trampoline(), so each call completes before the next assertion. Assertions read
 * reader.calls, the ordered record of every device method and its arguments.
 */
package com.stripe.core.bbpos

import android.bluetooth.BluetoothManager
import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.currency.Amount
import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.ReaderConfiguration
import com.stripe.core.hardware.ReaderConfiguration.ReaderType
import com.stripe.core.hardware.dagger.ReaderControllerModule
import com.stripe.core.hardware.emv.CardStatus
import com.stripe.core.hardware.emv.TransactionType
import com.stripe.core.hardware.reactive.ConnectionHandler
import com.stripe.core.hardware.reactive.ReaderInfoHandler
import com.stripe.core.hardware.reactive.status.ReactiveReaderStatusListener
import com.stripe.core.time.Clock
import io.reactivex.schedulers.Schedulers
import java.util.EnumSet
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BBPOSReaderControllerTest {
    /**
     * Shared by the connection and info tests. The cast holds because ReactiveReaderStatusListener
     * is EmulatedReader's default status.
     */
    private val reader = EmulatedReader()
    private val status = reader.status as ReactiveReaderStatusListener

    @Test
    fun connectsOverSerialAndFailsWhenNothingAnswers() {
        val handler = ConnectionHandler(
            Schedulers.trampoline(), status, ReaderControllerModule.provideReaderConnectionInterface(reader.readerController)
        )
        // Only disconnectSerial gets an answer, and it fires onSerialDisconnected, which yields
        // the single disconnect event checked below.
        reader.emulator.addFixedResponses(listOf(step("disconnectSerial", outputs = listOf { it.onSerialDisconnected() })))
        val disconnects = status.readerDisconnectObservable.test()

        // connect reports true for the serial reader, although startSerial has no scripted answer.
        assertTrue(handler.connect(Reader.SerialReader))
        handler.disconnect(Reader.SerialReader)
        assertFalse(handler.isConnected)
        disconnects.assertValueCount(1)

        // The emulator has no answer for a Bluetooth connect.
        val adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java)!!.adapter
        assertFalse(handler.connect(Reader.BluetoothReader(adapter.getRemoteDevice("00:11:22:AA:BB:CC"))))
        // The failed Bluetooth attempt still reaches the device as connectBT, so the record holds
        // all three calls.
        assertEquals(listOf("startSerial", "disconnectSerial", "connectBT"), reader.callNames())
    }

    @Test
    fun readerInfoComesFromTheDeviceInfo() {
        // The result is forced non-null, and the values below are whatever the emulator's
        // getDeviceInfo answer yields.
        val info = ReaderInfoHandler(
            Schedulers.trampoline(), ReaderControllerModule.provideReaderInfoInterface(reader.readerController), status
        ).fetchReaderInfo()!!

        assertEquals(95, info.batteryPercentage)
        // The same battery reading is also given as a fraction, 95 becoming 0.95, compared with
        // zero tolerance.
        assertEquals(0.95f, info.batteryLevel!!, 0f)
        assertEquals("88888A", info.pinKsn)
        assertEquals("5.00.01.05", info.firmwareVersion)
        assertEquals("SZZZ_Generic_v8", info.configVersion)
        // The hardware version is expected as empty text, while the serial number stays null.
        assertEquals("", info.hardwareVersion)
        assertNull(info.serialNumber)
        assertEquals(listOf("getDeviceInfo"), reader.callNames())
    }

    @Test
    fun enableStartsEmvAndDisableCancelsOnlyMidTransaction() {
        // The default zone is pinned to UTC so the terminalTime text does not depend on the
        // machine; finally restores it.
        val defaultZone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            // 2024-03-15 09:30:05 UTC
            val clock = object : Clock() {
                override fun currentTimeMillis() = 1710495005000L
            }
            // A local reader shadows the class field so that startEmv sees this fixed clock.
            val reader = EmulatedReader(clock = clock)
            val startEmv = step("startEmv", "_")
            val cancelCheckCard = step("cancelCheckCard")
            // The order expected: three enables and the refresh each send startEmv, the first
            // disable sends cancelCheckCard, then cancel's path sends one more startEmv and a
            // cancelCheckCard.
            reader.emulator.setScript(listOf(startEmv, startEmv, startEmv, startEmv, cancelCheckCard, startEmv, cancelCheckCard))
            fun config(value: Long, currency: String, readers: EnumSet<ReaderType>, type: ReaderConfiguration.TransactionType, emv: TransactionType) =
                ReaderConfiguration(readers, Amount(value, currency), type, emv)
            // ZZZ is not a known currency; both enables that use it fall back to the USD code and
            // exponent, so 500 becomes 5.00.
            val unknownCurrency = config(500, "ZZZ", EnumSet.of(ReaderType.MAGSTRIPE, ReaderType.ICC), ReaderConfiguration.TransactionType.GOODS, TransactionType.QUICK)
            val controller = reader.readerController

            // All reader types give SWIPE_OR_INSERT_OR_TAP, QUICK leaves disableQuickChip false,
            // and lower-case usd still maps to 840 with exponent 2, so 1234 becomes 12.34.
            controller.enable(config(1234, "usd", EnumSet.allOf(ReaderType::class.java), ReaderConfiguration.TransactionType.GOODS, TransactionType.QUICK))
            // ICC alone gives INSERT, TRADITIONAL sets disableQuickChip, and JPY has exponent 0,
            // so the amount stays 1234.
            controller.enable(config(1234, "JPY", EnumSet.of(ReaderType.ICC), ReaderConfiguration.TransactionType.REFUND, TransactionType.TRADITIONAL))
            controller.enable(unknownCurrency)
            // refresh enables again with the stored configuration.
            controller.refresh()
            // Fields every startEmv map shares here: the fixed timeouts and the clock's instant,
            // formatted in the pinned zone.
            val common = mapOf(
                "checkCardTimeout" to 3600,
                "selectApplicationTimeout" to 90,
                "selectAccountTypeTimeout" to 90,
                "terminalTime" to "240315093005"
            )
            // startEmv takes a single argument, the parameter map, which is compared as a whole.
            assertEquals(
                common + mapOf(
                    "checkCardMode" to BBDeviceController.CheckCardMode.SWIPE_OR_INSERT_OR_TAP,
                    "transactionType" to BBDeviceController.TransactionType.GOODS,
                    "currencyCode" to "840", "currencyExponent" to 2, "amount" to "12.34",
                    "disableQuickChip" to false
                ),
                reader.calls[0].second.single()
            )
            assertEquals(
                common + mapOf(
                    "checkCardMode" to BBDeviceController.CheckCardMode.INSERT,
                    "transactionType" to BBDeviceController.TransactionType.REFUND,
                    "currencyCode" to "392", "currencyExponent" to 0, "amount" to "1234",
                    "disableQuickChip" to true
                ),
                reader.calls[1].second.single()
            )
            // MAGSTRIPE and ICC without contactless give SWIPE_OR_INSERT.
            val usdFallback = common + mapOf(
                "checkCardMode" to BBDeviceController.CheckCardMode.SWIPE_OR_INSERT,
                "transactionType" to BBDeviceController.TransactionType.GOODS,
                "currencyCode" to "840", "currencyExponent" to 2, "amount" to "5.00",
                "disableQuickChip" to false
            )
            assertEquals(usdFallback, reader.calls[2].second.single())
            // The refresh repeats the last enable's map exactly.
            assertEquals(usdFallback, reader.calls[3].second.single())

            // The card status starts as NO_CARD, which is not idle: disable cancels the card check.
            controller.disable()
            // An idle card: neither disable nor refresh (which disables, as nothing is stored) sends anything.
            reader.emv.handleCardStatus(CardStatus.CARD_IDLE)
            controller.disable()
            controller.refresh()
            // cancel cancels the kernel, then disables the reader mid-transaction.
            controller.enable(unknownCurrency)
            // Without this status the card would still be idle from the lines above, and the
            // disable inside cancel would send nothing.
            reader.emv.handleCardStatus(CardStatus.CARD_PROCESSING)
            controller.cancel()

            assertEquals(
                listOf("startEmv", "startEmv", "startEmv", "startEmv", "cancelCheckCard", "startEmv", "cancelCheckCard"),
                reader.callNames()
            )
            // Every scripted step, including both cancelCheckCard answers, must have been
            // consumed.
            assertTrue(reader.emulator.isFinished)
        } finally {
            TimeZone.setDefault(defaultZone)
        }
    }
}
