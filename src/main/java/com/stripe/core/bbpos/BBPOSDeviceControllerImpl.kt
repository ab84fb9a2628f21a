/*
 * Adapts the injected BBDeviceController to the BBPOSDeviceController interface by delegation.
 * Each override writes its own name to the debug log and then makes one call on the wrapped
 * controller, passing the arguments through unchanged except for the account type. No state is
 * kept besides the controller, and every method returns Unit, so nothing the device reports comes
 * back through these calls.
 */
package com.stripe.core.bbpos

import android.bluetooth.BluetoothDevice
import android.graphics.Rect
import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.stripeterminal.log.Log
import java.util.Hashtable
import javax.inject.Inject

class BBPOSDeviceControllerImpl @Inject constructor(private val controller: BBDeviceController) : BBPOSDeviceController {
    override fun cancelCheckCard() {
        // Logging comes before delegation, so the entry is written even if the controller call
        // then throws; every method below keeps the same order.
        LOGGER.d("cancelCheckCard")
        controller.cancelCheckCard()
    }

    override fun cancelPinEntry() {
        LOGGER.d("cancelPinEntry")
        controller.cancelPinEntry()
    }

    override fun cancelSelectApplication() {
        LOGGER.d("cancelSelectApplication")
        controller.cancelSelectApplication()
    }

    override fun checkCard(data: Hashtable<String, Any>) {
        LOGGER.d("checkCard")
        controller.checkCard(data)
    }

    override fun connectBT(bluetoothDevice: BluetoothDevice) {
        LOGGER.d("connectBT")
        controller.connectBT(bluetoothDevice)
    }

    override fun disconnectBT() {
        LOGGER.d("disconnectBT")
        controller.disconnectBT()
    }

    override fun disconnectSerial() {
        LOGGER.d("disconnectSerial")
        // The interface's serial disconnect maps to the controller's stopSerial, the counterpart
        // of the controller's startSerial used below, so the two layers name this step
        // differently.
        controller.stopSerial()
    }

    override fun getDeviceInfo() {
        LOGGER.d("getDeviceInfo")
        controller.getDeviceInfo()
    }

    override fun readAID(appIndex: String) {
        LOGGER.d("readAID")
        controller.readAID(appIndex)
    }

    override fun readTerminalSetting(dol: String) {
        LOGGER.d("readTerminalSetting")
        controller.readTerminalSetting(dol)
    }

    override fun selectApplication(index: Int) {
        LOGGER.d("selectApplication")
        controller.selectApplication(index)
    }

    override fun selectAccountType(accountType: BBPOSAccountType) {
        LOGGER.d("selectAccountType")
        // The controller expects a numeric index rather than the enum, so the account type is
        // converted with toIndex before the call.
        controller.selectAccountType(accountType.toIndex())
    }

    override fun sendFinalConfirmResult(confirm: Boolean) {
        LOGGER.d("sendFinalConfirmResult")
        controller.sendFinalConfirmResult(confirm)
    }

    override fun sendOnlineProcessResult(tlv: String?) {
        LOGGER.d("sendOnlineProcessResult")
        // A null tlv is handed to the controller as is, with no check at this layer.
        controller.sendOnlineProcessResult(tlv)
    }

    override fun setPinPadButtons(pinButton: Hashtable<String, Rect>) {
        LOGGER.d("setPinPadButtons")
        controller.setPinPadButtons(pinButton)
    }

    override fun encryptDataWithSettings(settings: Hashtable<String, Any>) {
        LOGGER.d("encryptDataWithSettings")
        controller.encryptDataWithSettings(settings)
    }

    override fun startBTScan(deviceName: Array<String>, scanTimeout: Int) {
        LOGGER.d("startBTScan")
        // The name array and timeout are not validated here, so an empty array or a zero timeout
        // reaches the controller unchanged.
        controller.startBTScan(deviceName, scanTimeout)
    }

    override fun startEmv(data: Hashtable<String, Any>) {
        LOGGER.d("startEmv")
        controller.startEmv(data)
    }

    override fun startSerial() {
        LOGGER.d("startSerial")
        controller.startSerial()
    }

    override fun stopBTScan() {
        LOGGER.d("stopBTScan")
        controller.stopBTScan()
    }

    override fun updateAID(data: Hashtable<String, String>) {
        LOGGER.d("updateAID")
        controller.updateAID(data)
    }

    override fun updateDisplaySettings(data: Hashtable<String, Any>) {
        LOGGER.d("updateDisplaySettings")
        controller.updateDisplaySettings(data)
    }

    override fun updateTerminalSettings(tlv: String) {
        LOGGER.d("updateTerminalSettings")
        controller.updateTerminalSettings(tlv)
    }

    companion object {
        private val LOGGER = Log.getLogger(BBPOSDeviceControllerImpl::class.java)
    }
}
