/*
 * Drives one emulated reader through a scripted startEmv and a series of configuration calls, then
 * checks which status and configuration observable each device callback reaches. Each scripted
 * step fires all of its outputs in answer to one matching call, so a single request here yields
 * several results, which the assertions check in order. The emulator answers before each call
 * returns, so every observer only has to subscribe before the call that fires its callbacks.
 */
package com.stripe.core.bbpos

import com.stripe.bbpos.bbdevice.BBDeviceController.BatteryStatus
import com.stripe.bbpos.bbdevice.BBDeviceController.Error
import com.stripe.bbpos.bbdevice.BBDeviceController.TerminalSettingStatus
import com.stripe.core.bbpos.dagger.BBPOSModule
import com.stripe.core.hardware.emv.TlvMap
import com.stripe.core.hardware.reactive.status.ReactiveReaderStatusListener
import java.util.Hashtable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BBPOSControllerListenerTest {
    private fun statuses(vararg entries: Pair<String, TerminalSettingStatus>) = Hashtable(mapOf(*entries))

    @Test
    fun routesErrorsBatteryAndConfigurationResults() {
        // The reader is built on this status listener so that error routing shows up on its
        // observables.
        val status = ReactiveReaderStatusListener()
        val reader = EmulatedReader(status = status)
        // Subscribed before startEmv, which fires every error and battery callback during the call
        // itself.
        val disconnects = status.readerDisconnectObservable.test()
        val busy = status.deviceBusyObservable.test()
        val exceptions = status.readerExceptionObservable.test()
        val lowBattery = status.lowBatteryObservable.test()
        val configuration = reader.configuration
        val ok = TerminalSettingStatus.SUCCESS
        val failed = TerminalSettingStatus.FAILED
        // Parameters are matched as text, so map arguments appear in their toString form, such as
        // {brightness=80}, and the two tags read later must arrive joined as 9F1A5F2A.
        reader.emulator.setScript(
            listOf(
                step(
                    "startEmv", "_",
                    outputs = listOf(
                        { it.onError(Error.FAIL_TO_START_SERIAL, "") },
                        { it.onError(Error.DEVICE_BUSY, "") },
                        { it.onError(Error.TIMEOUT, "no answer") },
                        { it.onError(Error.TIMEOUT, "") },
                        { it.onBatteryLow(BatteryStatus.LOW) }
                    )
                ),
                step(
                    "readTerminalSetting", "9F1A5F2A",
                    outputs = listOf { it.onReturnReadTerminalSettingResult(Hashtable(mapOf("9F1A" to "0840"))) }
                ),
                step(
                    "updateTerminalSettings", "9F1A0208405F2A020840",
                    outputs = listOf(
                        { it.onReturnUpdateTerminalSettingsResult(statuses()) },
                        { it.onReturnUpdateTerminalSettingsResult(statuses("9F1A" to ok, "5F2A" to failed)) },
                        { it.onReturnUpdateTerminalSettingsResult(statuses("9F1A" to ok, "5F2A" to ok)) },
                        { it.onReturnUpdateTerminalSettingResult(failed) },
                        { it.onReturnUpdateTerminalSettingResult(ok) }
                    )
                ),
                step("readAID", "1", outputs = listOf { it.onReturnReadAIDResult(Hashtable(mapOf("9F06" to "A0000000031010"))) }),
                step(
                    "updateAID", "{9F06=A0000000031010}",
                    outputs = listOf(
                        { it.onReturnUpdateAIDResult(statuses()) },
                        { it.onReturnUpdateAIDResult(statuses("1" to ok, "2" to failed)) },
                        { it.onReturnUpdateAIDResult(statuses("1" to ok, "2" to ok, "3" to ok)) }
                    )
                ),
                step(
                    "updateDisplaySettings", "{brightness=80}",
                    outputs = listOf(
                        { it.onReturnUpdateDisplaySettingsResult(false, "rejected") },
                        { it.onReturnUpdateDisplaySettingsResult(true, "") }
                    )
                )
            )
        )
        // Subscribed after the script is set and before any configuration call, so no result is
        // missed.
        val settings = configuration.readerSettingsObservable.test()
        val settingsUpdates = configuration.updateReaderSettingsObservable.test()
        val aids = configuration.readerAidObservable.test()
        val aidUpdates = configuration.updateReaderAidDataObservable.test()
        val display = configuration.displaySettingsObservable.test()

        // One call yields all five outputs: FAIL_TO_START_SERIAL is counted as a disconnect,
        // DEVICE_BUSY as busy, and each TIMEOUT becomes an exception whose message joins the error
        // name and text with a colon and space, even when the text is empty.
        reader.device.startEmv(Hashtable())
        disconnects.assertValueCount(1)
        busy.assertValueCount(1)
        assertEquals(listOf("TIMEOUT: no answer", "TIMEOUT: "), exceptions.values().map { it.message })
        lowBattery.assertValueCount(1)

        // The update controller comes through BBPOSModule's provider, wrapping a
        // BBPOSReaderConfigurationUpdateController on the emulated device.
        val updates = BBPOSModule().provideConfigurationUpdateController(BBPOSReaderConfigurationUpdateController(reader.device))
        updates.readSettings(listOf("9F1A", "5F2A"))
        // The !! fails the test if the TLV text gives no map, and the scripted step only matches
        // if the controller sends the same text back.
        updates.updateSettings(TlvMap.toTlvMap("9F1A0208405F2A020840")!!)
        updates.readAid("1")
        updates.updateAid(mapOf("9F06" to "A0000000031010"))
        updates.updateDisplay(mapOf("brightness" to 80))

        // A read publishes the returned map unchanged.
        settings.assertValues(mapOf("9F1A" to "0840"))
        // Several statuses succeed only when there are some and all are SUCCESS.
        settingsUpdates.assertValues(false, false, true, false, true)
        // AID updates follow the same rule: an empty status map gives false, one FAILED gives
        // false, and three SUCCESS entries give true.
        aids.assertValues(mapOf("9F06" to "A0000000031010"))
        aidUpdates.assertValues(false, false, true)
        // Only the success flag is published; the rejection text does not appear among the values.
        display.assertValues(false, true)
        // isFinished shows that every scripted step was consumed, so no expected call went unmade.
        assertTrue(reader.emulator.isFinished)
    }
}
