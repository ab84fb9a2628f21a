package com.stripe.core.bbpos

import com.stripe.bbpos.bbdevice.BBDeviceController.BatteryStatus
import com.stripe.bbpos.bbdevice.BBDeviceController.Error
import com.stripe.bbpos.bbdevice.BBDeviceController.TerminalSettingStatus
import com.stripe.core.bbpos.dagger.BBPOSModule
import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.emv.TlvMap
import com.stripe.core.hardware.status.ReaderException
import com.stripe.core.hardware.status.ReaderInfo
import com.stripe.core.hardware.status.ReaderStatusListener
import java.util.Hashtable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BBPOSControllerListenerTest {
    private class RecordingStatusListener : ReaderStatusListener {
        val heard = mutableListOf<String>()
        override fun handleReaderConnect(reader: Reader) { heard += "connect" }
        override fun handleReaderDisconnect() { heard += "disconnect" }
        override fun handleLowBattery() { heard += "low battery" }
        override fun handleDeviceBusy() { heard += "busy" }
        override fun handleReaderException(e: ReaderException) { heard += "exception ${e.message}" }
        override fun handleDeviceInfo(readerInfo: ReaderInfo) { heard += "info" }
    }

    private fun statuses(vararg entries: Pair<String, TerminalSettingStatus>) = Hashtable(mapOf(*entries))

    @Test
    fun routesErrorsBatteryAndConfigurationResults() {
        val status = RecordingStatusListener()
        val reader = EmulatedReader(status = status)
        val configuration = reader.configuration
        val ok = TerminalSettingStatus.SUCCESS
        val failed = TerminalSettingStatus.FAILED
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
        val settings = configuration.readerSettingsObservable.test()
        val settingsUpdates = configuration.updateReaderSettingsObservable.test()
        val aids = configuration.readerAidObservable.test()
        val aidUpdates = configuration.updateReaderAidDataObservable.test()
        val display = configuration.displaySettingsObservable.test()

        reader.device.startEmv(Hashtable())
        assertEquals(
            listOf("disconnect", "busy", "exception TIMEOUT: no answer", "exception TIMEOUT: ", "low battery"),
            status.heard
        )

        val updates = BBPOSModule().provideConfigurationUpdateController(BBPOSReaderConfigurationUpdateController(reader.device))
        updates.readSettings(listOf("9F1A", "5F2A"))
        updates.updateSettings(TlvMap.toTlvMap("9F1A0208405F2A020840")!!)
        updates.readAid("1")
        updates.updateAid(mapOf("9F06" to "A0000000031010"))
        updates.updateDisplay(mapOf("brightness" to 80))

        settings.assertValues(mapOf("9F1A" to "0840"))
        // Several statuses succeed only when there are some and all are SUCCESS.
        settingsUpdates.assertValues(false, false, true, false, true)
        aids.assertValues(mapOf("9F06" to "A0000000031010"))
        aidUpdates.assertValues(false, false, true)
        display.assertValues(false, true)
        assertTrue(reader.emulator.isFinished)
    }
}
