/*
 * Declares the commands a caller sends to a BBPOS card reader: opening and closing serial or
 * Bluetooth links, scanning, card checks and EMV steps, PIN pad setup, and reading or updating
 * terminal settings, AIDs and display settings. Every method returns nothing, so any result has to
 * reach the caller by another path, such as listener callbacks.
 */
package com.stripe.core.bbpos

import android.bluetooth.BluetoothDevice
import android.graphics.Rect

import java.util.Hashtable

interface BBPOSDeviceController {
    fun startSerial()
    fun connectBT(bluetoothDevice: BluetoothDevice)
    fun disconnectSerial()
    fun disconnectBT()
    fun checkCard(data: Hashtable<String, Any>)
    fun cancelCheckCard()
    fun selectApplication(index: Int)
    fun cancelSelectApplication()
    fun sendFinalConfirmResult(confirm: Boolean)
    fun sendOnlineProcessResult(tlv: String?)
    fun setPinPadButtons(pinButton: Hashtable<String, Rect>)
    fun startBTScan(deviceName: Array<String>, scanTimeout: Int)
    fun stopBTScan()
    fun cancelPinEntry()
    fun getDeviceInfo()
    fun readTerminalSetting(dol: String)
    fun updateTerminalSettings(tlv: String)
    fun encryptDataWithSettings(settings: Hashtable<String, Any>)
    fun updateDisplaySettings(data: Hashtable<String, Any>)
    fun readAID(appIndex: String)
    fun updateAID(data: Hashtable<String, String>)
    fun startEmv(data: Hashtable<String, Any>)
    fun selectAccountType(accountType: BBPOSAccountType)
}
