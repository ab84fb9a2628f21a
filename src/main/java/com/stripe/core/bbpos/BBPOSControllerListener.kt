/*
 * Turns callbacks from the BBDevice controller into calls on two listeners supplied at
 * construction: a ReaderStatusListener for connection, battery, error and device-info events, and
 * a ConfigurationListener for results of reading and updating terminal settings, AIDs and display
 * settings. The connection, battery and error callbacks are final, so subclasses cannot change how
 * those events are reported. Most other callbacks have empty bodies that a subclass may override.
 * Configuration results are reshaped before they are passed on: Hashtables become Kotlin maps, and
 * per-entry status tables collapse into one success flag.
 */
package com.stripe.core.bbpos

import android.bluetooth.BluetoothDevice

import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.bbpos.bbdevice.CAPK
import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.emv.ConfigurationListener
import com.stripe.core.hardware.status.ReaderException
import com.stripe.core.hardware.status.ReaderStatusListener
import com.stripe.core.stripeterminal.log.Log

import java.util.ArrayList
import java.util.Hashtable

/**
 * Abstract so a concrete subclass can override only the payment, PIN and other hooks it needs,
 * while every listener call made here goes through the two constructor-supplied listeners.
 */
abstract class BBPOSControllerListener(
    private val readerStatusListener: ReaderStatusListener,
    private val configurationListener: ConfigurationListener
) : BBDeviceController.BBDeviceControllerListener {
    /**
     * Debug logs, device presence and audio-jack events are ignored unless a subclass overrides
     * them.
     */
    override fun onReturnDebugLog(debugLog: Hashtable<String, Any>?) {}

    override fun onDeviceHere(isHere: Boolean) {}

    override fun onAudioDevicePlugged() {}

    override fun onAudioDeviceUnplugged() {}

    override fun onNoAudioDeviceDetected() {}

    override fun onAudioAutoConfigProgressUpdate(percentage: Double) {}

    override fun onAudioAutoConfigCompleted(
        isDefaultSettings: Boolean,
        autoConfigSettings: String
    ) {}

    override fun onAudioAutoConfigError(autoConfigError: BBDeviceController.AudioAutoConfigError) {}

    /**
     * Bluetooth scan results and pairing requests are not reported to any listener here.
     */
    override fun onBTScanStopped() {}

    override fun onBTScanTimeout() {}

    override fun onBTReturnScanResults(foundDevices: List<BluetoothDevice>) {}

    override fun onBTRequestPairing() {}

    /**
     * The platform BluetoothDevice is wrapped with Reader.BluetoothReader.fromBluetoothDevice
     * before being passed on, so the status listener receives a Reader rather than the Android
     * type.
     */
    final override fun onBTConnected(connectedDevice: BluetoothDevice) {
        LOGGER.i("onBTConnected")
        readerStatusListener.handleReaderConnect(Reader.BluetoothReader.fromBluetoothDevice(connectedDevice))
    }

    /**
     * Bluetooth and serial disconnects both call the same handleReaderDisconnect with no argument,
     * so the listener is not told which link dropped; onError below uses the same call.
     */
    final override fun onBTDisconnected() {
        LOGGER.i("onBTDisconnected")
        readerStatusListener.handleReaderDisconnect()
    }

    override fun onUsbConnected() {}

    override fun onUsbDisconnected() {}

    /**
     * A serial link is reported as the single Reader.SerialReader value, which carries no device
     * details, unlike the Bluetooth case.
     */
    final override fun onSerialConnected() {
        LOGGER.i("onSerialConnected")
        readerStatusListener.handleReaderConnect(Reader.SerialReader)
    }

    final override fun onSerialDisconnected() {
        LOGGER.i("onSerialDisconnected")
        readerStatusListener.handleReaderDisconnect()
    }

    /**
     * Only the fact that the battery is low is forwarded; the batteryStatus level is dropped.
     */
    final override fun onBatteryLow(batteryStatus: BBDeviceController.BatteryStatus) {
        LOGGER.i("onBatteryLow")
        readerStatusListener.handleLowBattery()
    }

    /**
     * Sorts errors into three outcomes: failures to start or open a link become a disconnect,
     * DEVICE_BUSY gets its own handler, and every other error becomes a ReaderException.
     */
    final override fun onError(error: BBDeviceController.Error, errorMessage: String) {
        LOGGER.i("onError ${error}, $errorMessage")
        when (error) {
            // These errors mean no usable link exists, so they are reported as a disconnect rather
            // than as an exception; for example, FAIL_TO_START_BT calls only
            // handleReaderDisconnect, and its errorMessage appears only in the log line.
            BBDeviceController.Error.COMM_LINK_UNINITIALIZED,
            BBDeviceController.Error.FAIL_TO_START_BT,
            BBDeviceController.Error.AUDIO_PERMISSION_DENIED,
            BBDeviceController.Error.FAIL_TO_START_AUDIO,
            BBDeviceController.Error.USB_DEVICE_NOT_FOUND,
            BBDeviceController.Error.USB_DEVICE_PERMISSION_DENIED,
            BBDeviceController.Error.USB_NOT_SUPPORTED,
            BBDeviceController.Error.FAIL_TO_START_SERIAL,
            BBDeviceController.Error.FAIL_TO_START_USB,
            BBDeviceController.Error.SERIAL_PERMISSION_DENIED -> {
                readerStatusListener.handleReaderDisconnect()
            }
            // A busy device is reported separately so the listener can tell it apart from a lost
            // link or a general failure.
            BBDeviceController.Error.DEVICE_BUSY -> {
                readerStatusListener.handleDeviceBusy()
            }
            else -> {
                // The exception text joins the enum name and the controller's message as "NAME:
                // message", so both survive in the exception.
                readerStatusListener.handleReaderException(
                    ReaderException("${error.name}: $errorMessage")
                )
            }
        }
    }

    /**
     * Session, amount, card-check and EMV transaction callbacks do nothing here unless a subclass
     * overrides them.
     */
    override fun onSessionInitialized() {}

    override fun onSessionError(sessionError: BBDeviceController.SessionError, errorMessage: String) {}

    override fun onRequestTerminalTime() {}

    override fun onRequestSetAmount() {}

    override fun onRequestOtherAmount(amountInputType: BBDeviceController.AmountInputType?) {}

    override fun onWaitingForCard(checkCardMode: BBDeviceController.CheckCardMode) {}

    override fun onReturnCancelCheckCardResult(isSuccess: Boolean) {}

    override fun onReturnCheckCardResult(
        checkCardResult: BBDeviceController.CheckCardResult,
        cardData: Hashtable<String, String>
    ) {}

    override fun onRequestSelectApplication(appList: ArrayList<String>) {}

    override fun onRequestSelectAccountType() {}

    override fun onRequestFinalConfirm() {}

    override fun onRequestAmountConfirm(amountConfirmation: Hashtable<String, String>?) {}

    override fun onRequestOnlineProcess(tlv: String) {}

    override fun onReturnBatchData(tlv: String) {}

    override fun onReturnReversalData(tlv: String) {}

    override fun onReturnTransactionResult(transResult: BBDeviceController.TransactionResult) {}

    override fun onRequestDisplayText(
        displayText: BBDeviceController.DisplayText,
        displayTextLanguage: String
    ) {}

    override fun onRequestClearDisplay() {}

    override fun onRequestDisplayAsterisk(numOfAsterisk: Int) {}

    override fun onRequestDisplayLEDIndicator(status: BBDeviceController.ContactlessStatus) {}

    override fun onRequestProduceAudioTone(tone: BBDeviceController.ContactlessStatusTone) {}

    override fun onReturnEmvCardDataResult(
        isSuccess: Boolean,
        tlv: String
    ) {}

    override fun onReturnEmvCardNumber(
        isSuccess: Boolean,
        cardNumber: String
    ) {}

    override fun onRequestPinEntry(pinEntrySource: BBDeviceController.PinEntrySource) {}

    override fun onReturnPinEntryResult(pinEntryResult: BBDeviceController.PinEntryResult, pinData: Hashtable<String, String>?) {}

    /**
     * The result is logged but not forwarded, so no listener learns whether the PIN pad buttons
     * were set.
     */
    override fun onReturnSetPinPadButtonsResult(isSuccess: Boolean) {
        LOGGER.i("onReturnSetPinPadButtonsResult $isSuccess")
    }

    override fun onReturnSetPinPadOrientationResult(isSuccess: Boolean) {}

    override fun onReturnAmountConfirmResult(isConfirmed: Boolean) {}

    override fun onReturnEnableInputAmountResult(isSuccess: Boolean) {}

    override fun onReturnAmount(data: Hashtable<String, String>) {}

    override fun onReturnEnableAccountSelectionResult(isSuccess: Boolean) {}

    override fun onReturnDisableAccountSelectionResult(isSuccess: Boolean) {}

    override fun onReturnAccountSelectionResult(
        result: BBDeviceController.AccountSelectionResult,
        selectedAccountType: Int
    ) {}

    override fun onDeviceDisplayingPrompt() {}

    override fun onRequestKeypadResponse() {}

    override fun onReturnDisplayPromptResult(result: BBDeviceController.DisplayPromptResult) {}

    override fun onReturnPhoneNumber(
        phoneEntryResult: BBDeviceController.PhoneEntryResult,
        phoneNumber: String
    ) {}

    override fun onReturnFunctionKey(functionKey: BBDeviceController.FunctionKey) {}

    override fun onReturnDisableInputAmountResult(isSuccess: Boolean) {}

    /**
     * The raw device-info table is converted by ReaderInfoMaker.fromBbposReader before it reaches
     * the status listener.
     */
    override fun onReturnDeviceInfo(deviceInfoTable: Hashtable<String, String>) {
        LOGGER.i("onReturnDeviceInfo $deviceInfoTable")
        readerStatusListener.handleDeviceInfo(ReaderInfoMaker.fromBbposReader(deviceInfoTable))
    }

    /**
     * toMap copies the Hashtable into a read-only Kotlin map, so later changes to the table do not
     * affect what the configuration listener holds.
     */
    override fun onReturnReadTerminalSettingResult(result: Hashtable<String, Any>) {
        LOGGER.i("onReturnReadTerminalSettingResult")
        configurationListener.handleReaderSettings(result.toMap())
    }

    /**
     * Only TerminalSettingStatus.SUCCESS maps to true; any other status is reported as failure.
     */
    override fun onReturnUpdateTerminalSettingResult(terminalSettingStatus: BBDeviceController.TerminalSettingStatus) {
        LOGGER.i("onReturnUpdateTerminalSettingResult")
        configurationListener.handleUpdateReaderSettings(terminalSettingStatus == BBDeviceController.TerminalSettingStatus.SUCCESS)
    }

    /**
     * The isNotEmpty check is needed because all on an empty table returns true; without it an
     * empty result would count as success. A table with two SUCCESS entries and one other status
     * gives false.
     */
    override fun onReturnUpdateTerminalSettingsResult(data: Hashtable<String, BBDeviceController.TerminalSettingStatus>) {
        LOGGER.i("onReturnUpdateTerminalSettingsResult")
        configurationListener.handleUpdateReaderSettings(
            data.isNotEmpty() && data.all { it.value == BBDeviceController.TerminalSettingStatus.SUCCESS }
        )
    }

    /**
     * WiFi, display-string and GPRS setting results are not forwarded to either listener.
     */
    override fun onReturnReadWiFiSettingsResult(isSuccess: Boolean, data: Hashtable<String, Any>) {}

    override fun onReturnUpdateWiFiSettingsResult(
        isSuccess: Boolean,
        data: Hashtable<String, BBDeviceController.TerminalSettingStatus>
    ) {}

    override fun onReturnUpdateDisplayStringResult(isSuccess: Boolean, message: String?) {}

    override fun onReturnReadDisplayStringResult(isSuccess: Boolean, data: Hashtable<String, String>?) {}

    override fun onReturnReadDisplaySettingsResult(isSuccess: Boolean, data: Hashtable<String, Any>?) {}

    override fun onReturnReadGprsSettingsResult(isSuccess: Boolean, data: Hashtable<String, Any>) {}

    override fun onReturnUpdateGprsSettingsResult(
        isSuccess: Boolean,
        data: Hashtable<String, BBDeviceController.TerminalSettingStatus>
    ) {}

    override fun onReturnUpdateDisplaySettingsProgress(percentage: Double) {}

    /**
     * Only isSuccess reaches the configuration listener; the message is dropped.
     */
    override fun onReturnUpdateDisplaySettingsResult(isSuccess: Boolean, message: String) {
        LOGGER.i("onReturnUpdateDisplaySettingsResult")
        configurationListener.handleDisplaySettings(isSuccess)
    }

    /**
     * As with terminal settings, the AID table is copied into a Kotlin map before it is forwarded.
     */
    override fun onReturnReadAIDResult(data: Hashtable<String, Any>) {
        LOGGER.i("onReturnReadAIDResult")
        configurationListener.handleReaderAid(data.toMap())
    }

    /**
     * Uses the same rule as the multi-entry terminal-settings result: an empty table or any
     * non-SUCCESS entry reports failure.
     */
    override fun onReturnUpdateAIDResult(data: Hashtable<String, BBDeviceController.TerminalSettingStatus>) {
        LOGGER.i("onReturnUpdateAIDResult")
        configurationListener.handleUpdateReaderAidData(
            data.isNotEmpty() && data.all { it.value == BBDeviceController.TerminalSettingStatus.SUCCESS }
        )
    }

    /**
     * CAPK, EMV report, NFC, VAS and ICC/APDU results are ignored here.
     */
    override fun onReturnCAPKList(capkList: List<CAPK>) {}

    override fun onReturnCAPKDetail(capk: CAPK) {}

    override fun onReturnCAPKLocation(location: String) {}

    override fun onReturnUpdateCAPKResult(isSuccess: Boolean) {}

    override fun onReturnRemoveCAPKResult(isSuccess: Boolean) {}

    override fun onReturnEmvReportList(data: Hashtable<String, String>) {}

    override fun onReturnEmvReport(tlv: String) {}

    override fun onReturnNfcDetectCardResult(
        nfcDetectCardResult: BBDeviceController.NfcDetectCardResult,
        data: Hashtable<String, Any>
    ) {}

    override fun onReturnNfcDataExchangeResult(isSuccess: Boolean, data: Hashtable<String, String>) {}

    override fun onReturnVasResult(
        result: BBDeviceController.VASResult,
        data: Hashtable<String, Any>
    ) {}

    override fun onRequestStartEmv() {}

    override fun onReturnPowerOnIccResult(
        isSuccess: Boolean,
        ksn: String,
        atr: String,
        atrLength: Int
    ) {}

    override fun onReturnApduResult(isSuccess: Boolean, data: Hashtable<String, Any>) {}

    override fun onReturnPowerOffIccResult(isSuccess: Boolean) {}

    /**
     * Printing, barcode, standby, power and reset events are ignored unless a subclass overrides
     * them.
     */
    override fun onRequestPrintData(index: Int, isReprint: Boolean) {}

    override fun onWaitingReprintOrPrintNext() {}

    override fun onReturnPrintResult(printResult: BBDeviceController.PrintResult) {}

    override fun onPrintDataEnd() {}

    override fun onPrintDataCancelled() {}

    override fun onBarcodeReaderConnected() {}

    override fun onReturnBarcode(barcode: String) {}

    override fun onBarcodeReaderDisconnected() {}

    override fun onEnterStandbyMode() {}

    override fun onPowerButtonPressed() {}

    override fun onPowerDown() {}

    override fun onDeviceReset(success: Boolean, resetReason: BBDeviceController.DeviceResetReason) {}

    override fun onReturnControlLEDResult(isSuccess: Boolean, errorMessage: String) {}

    /**
     * Session-key injection and PIN or data encryption results are not forwarded to any listener.
     */
    override fun onReturnInjectSessionKeyResult(
        isSuccess: Boolean,
        data: Hashtable<String, String>
    ) {}

    override fun onReturnEncryptPinResult(isSuccess: Boolean, data: Hashtable<String, String>) {}

    override fun onReturnEncryptDataResult(isSuccess: Boolean, data: Hashtable<String, String>) {}

    /**
     * One logger is shared by every instance; each forwarding callback writes an info line through
     * it before calling a listener.
     */
    companion object {
        private val LOGGER = Log.getLogger(BBPOSControllerListener::class.java)
    }
}
