/*
 * Plain stand-in for the card-reader device SDK's controller, with no device behind it: commands
 * do nothing and no callback is ever made. Only the members the project calls or overrides.
 */
package com.stripe.bbpos.bbdevice;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Holds the reader SDK controller's shape: a private constructor reached only through a static
 * factory, command methods that take device settings and transaction data, enums of device states
 * and results, and the listener interface whose callbacks the project's BBPOS listeners implement.
 */
public class BBDeviceController {

    private BBDeviceController() {
    }

    /**
     * Builds a fresh controller on every call and drops both arguments, so the listener is never
     * kept and nothing can reach it, unlike the SDK, which keeps the listener to deliver the
     * device's callbacks to it.
     */
    public static BBDeviceController getInstance(Context context, BBDeviceControllerListener listener) {
        return new BBDeviceController();
    }

    public static void setDebugLogEnabled(boolean enabled) {
    }

    public void startSerial() {
    }

    public void stopSerial() {
    }

    public void connectBT(BluetoothDevice bluetoothDevice) {
    }

    public void disconnectBT() {
    }

    public void startBTScan(String[] deviceNames, int scanTimeout) {
    }

    public void stopBTScan() {
    }

    public void checkCard(Hashtable<String, Object> data) {
    }

    public void cancelCheckCard() {
    }

    public void startEmv(Hashtable<String, Object> data) {
    }

    public void selectApplication(int index) {
    }

    public void cancelSelectApplication() {
    }

    public void selectAccountType(int accountType) {
    }

    public void sendFinalConfirmResult(boolean isConfirmed) {
    }

    public void sendOnlineProcessResult(String tlv) {
    }

    public void setPinPadButtons(Hashtable<String, Rect> buttons) {
    }

    public void cancelPinEntry() {
    }

    public void getDeviceInfo() {
    }

    public void readTerminalSetting(String dol) {
    }

    public void updateTerminalSettings(String tlv) {
    }

    public void readAID(String appIndex) {
    }

    public void updateAID(Hashtable<String, String> data) {
    }

    public void updateDisplaySettings(Hashtable<String, Object> data) {
    }

    public void encryptDataWithSettings(Hashtable<String, Object> settings) {
    }

    /**
     * Declared with no constants here, so no value of this type can exist in this stub, while the
     * SDK's enum has values to report. The same holds for every other empty enum below.
     */
    public enum AccountSelectionResult {}

    public enum AmountInputType {}

    public enum AudioAutoConfigError {}

    public enum BatteryStatus { LOW }

    public enum CheckCardMode {
        INSERT, INSERT_OR_TAP, SWIPE, SWIPE_OR_INSERT, SWIPE_OR_INSERT_OR_TAP, SWIPE_OR_TAP, TAP
    }

    public enum CheckCardResult { NO_CARD, INSERTED_CARD, SWIPED_CARD, BAD_SWIPE, MSR_FAILURE }

    public enum ContactlessStatus {}

    public enum ContactlessStatusTone {}

    public enum DeviceResetReason {}

    public enum DisplayPromptResult {}

    public enum DisplayText {
        APPROVED, DECLINED, NOT_ICC_CARD, PLEASE_WAIT, PRESENT_CARD, PROCESSING, REMOVE_CARD
    }

    public enum EncryptionMethod { AES_CMAC, MAC_ANSI_X9_19 }

    public enum Error {
        AUDIO_PERMISSION_DENIED,
        COMM_LINK_UNINITIALIZED,
        DEVICE_BUSY,
        FAIL_TO_START_AUDIO,
        FAIL_TO_START_BT,
        FAIL_TO_START_SERIAL,
        FAIL_TO_START_USB,
        SERIAL_PERMISSION_DENIED,
        TIMEOUT,
        USB_DEVICE_NOT_FOUND,
        USB_DEVICE_PERMISSION_DENIED,
        USB_NOT_SUPPORTED
    }

    public enum FunctionKey {}

    public enum NfcDetectCardResult {}

    public enum PhoneEntryResult {}

    public enum PinEntryResult { ENTERED, INCORRECT_PIN }

    public enum PinEntrySource {}

    public enum PrintResult {}

    public enum SessionError {}

    public enum TerminalSettingStatus { SUCCESS, FAILED }

    public enum TransactionResult {
        APPROVED,
        CARD_BLOCKED,
        CARD_REMOVED,
        CHECK_MOBILE_DEVICE,
        CONTACTLESS_LIMIT_EXCEEDED,
        DECLINED,
        DEVICE_ERROR,
        MULTIPLE_CARDS_DETECTED,
        NO_EMV_APPS,
        NOT_ICC,
        TERMINATED
    }

    public enum TransactionType { GOODS, REFUND }

    public enum VASResult {}

    /** The device's callbacks, in the order the project's base listener overrides them. */
    public interface BBDeviceControllerListener {
        void onReturnDebugLog(Hashtable<String, Object> debugLog);

        void onDeviceHere(boolean isHere);

        void onAudioDevicePlugged();

        void onAudioDeviceUnplugged();

        void onNoAudioDeviceDetected();

        void onAudioAutoConfigProgressUpdate(double percentage);

        void onAudioAutoConfigCompleted(boolean isDefaultSettings, String autoConfigSettings);

        void onAudioAutoConfigError(AudioAutoConfigError autoConfigError);

        void onBTScanStopped();

        void onBTScanTimeout();

        void onBTReturnScanResults(List<BluetoothDevice> foundDevices);

        void onBTRequestPairing();

        void onBTConnected(BluetoothDevice connectedDevice);

        void onBTDisconnected();

        void onUsbConnected();

        void onUsbDisconnected();

        void onSerialConnected();

        void onSerialDisconnected();

        void onBatteryLow(BatteryStatus batteryStatus);

        void onError(Error error, String errorMessage);

        void onSessionInitialized();

        void onSessionError(SessionError sessionError, String errorMessage);

        void onRequestTerminalTime();

        void onRequestSetAmount();

        void onRequestOtherAmount(AmountInputType amountInputType);

        void onWaitingForCard(CheckCardMode checkCardMode);

        void onReturnCancelCheckCardResult(boolean isSuccess);

        void onReturnCheckCardResult(CheckCardResult checkCardResult, Hashtable<String, String> cardData);

        void onRequestSelectApplication(ArrayList<String> appList);

        void onRequestSelectAccountType();

        void onRequestFinalConfirm();

        void onRequestAmountConfirm(Hashtable<String, String> amountConfirmation);

        void onRequestOnlineProcess(String tlv);

        void onReturnBatchData(String tlv);

        void onReturnReversalData(String tlv);

        void onReturnTransactionResult(TransactionResult transResult);

        void onRequestDisplayText(DisplayText displayText, String displayTextLanguage);

        void onRequestClearDisplay();

        void onRequestDisplayAsterisk(int numOfAsterisk);

        void onRequestDisplayLEDIndicator(ContactlessStatus status);

        void onRequestProduceAudioTone(ContactlessStatusTone tone);

        void onReturnEmvCardDataResult(boolean isSuccess, String tlv);

        void onReturnEmvCardNumber(boolean isSuccess, String cardNumber);

        void onRequestPinEntry(PinEntrySource pinEntrySource);

        void onReturnPinEntryResult(PinEntryResult pinEntryResult, Hashtable<String, String> pinData);

        void onReturnSetPinPadButtonsResult(boolean isSuccess);

        void onReturnSetPinPadOrientationResult(boolean isSuccess);

        void onReturnAmountConfirmResult(boolean isConfirmed);

        void onReturnEnableInputAmountResult(boolean isSuccess);

        void onReturnAmount(Hashtable<String, String> data);

        void onReturnEnableAccountSelectionResult(boolean isSuccess);

        void onReturnDisableAccountSelectionResult(boolean isSuccess);

        void onReturnAccountSelectionResult(AccountSelectionResult result, int selectedAccountType);

        void onDeviceDisplayingPrompt();

        void onRequestKeypadResponse();

        void onReturnDisplayPromptResult(DisplayPromptResult result);

        void onReturnPhoneNumber(PhoneEntryResult phoneEntryResult, String phoneNumber);

        void onReturnFunctionKey(FunctionKey functionKey);

        void onReturnDisableInputAmountResult(boolean isSuccess);

        void onReturnDeviceInfo(Hashtable<String, String> deviceInfoTable);

        void onReturnReadTerminalSettingResult(Hashtable<String, Object> result);

        void onReturnUpdateTerminalSettingResult(TerminalSettingStatus terminalSettingStatus);

        void onReturnUpdateTerminalSettingsResult(Hashtable<String, TerminalSettingStatus> data);

        void onReturnReadWiFiSettingsResult(boolean isSuccess, Hashtable<String, Object> data);

        void onReturnUpdateWiFiSettingsResult(boolean isSuccess, Hashtable<String, TerminalSettingStatus> data);

        void onReturnUpdateDisplayStringResult(boolean isSuccess, String message);

        void onReturnReadDisplayStringResult(boolean isSuccess, Hashtable<String, String> data);

        void onReturnReadDisplaySettingsResult(boolean isSuccess, Hashtable<String, Object> data);

        void onReturnReadGprsSettingsResult(boolean isSuccess, Hashtable<String, Object> data);

        void onReturnUpdateGprsSettingsResult(boolean isSuccess, Hashtable<String, TerminalSettingStatus> data);

        void onReturnUpdateDisplaySettingsProgress(double percentage);

        void onReturnUpdateDisplaySettingsResult(boolean isSuccess, String message);

        void onReturnReadAIDResult(Hashtable<String, Object> data);

        void onReturnUpdateAIDResult(Hashtable<String, TerminalSettingStatus> data);

        void onReturnCAPKList(List<CAPK> capkList);

        void onReturnCAPKDetail(CAPK capk);

        void onReturnCAPKLocation(String location);

        void onReturnUpdateCAPKResult(boolean isSuccess);

        void onReturnRemoveCAPKResult(boolean isSuccess);

        void onReturnEmvReportList(Hashtable<String, String> data);

        void onReturnEmvReport(String tlv);

        void onReturnNfcDetectCardResult(NfcDetectCardResult nfcDetectCardResult, Hashtable<String, Object> data);

        void onReturnNfcDataExchangeResult(boolean isSuccess, Hashtable<String, String> data);

        void onReturnVasResult(VASResult result, Hashtable<String, Object> data);

        void onRequestStartEmv();

        void onReturnPowerOnIccResult(boolean isSuccess, String ksn, String atr, int atrLength);

        void onReturnApduResult(boolean isSuccess, Hashtable<String, Object> data);

        void onReturnPowerOffIccResult(boolean isSuccess);

        void onRequestPrintData(int index, boolean isReprint);

        void onWaitingReprintOrPrintNext();

        void onReturnPrintResult(PrintResult printResult);

        void onPrintDataEnd();

        void onPrintDataCancelled();

        void onBarcodeReaderConnected();

        void onReturnBarcode(String barcode);

        void onBarcodeReaderDisconnected();

        void onEnterStandbyMode();

        void onPowerButtonPressed();

        void onPowerDown();

        void onDeviceReset(boolean success, DeviceResetReason resetReason);

        void onReturnControlLEDResult(boolean isSuccess, String errorMessage);

        void onReturnInjectSessionKeyResult(boolean isSuccess, Hashtable<String, String> data);

        void onReturnEncryptPinResult(boolean isSuccess, Hashtable<String, String> data);

        void onReturnEncryptDataResult(boolean isSuccess, Hashtable<String, String> data);
    }
}
