/*
 * Sends each request to the device controller's serial or Bluetooth calls, chosen by the reader's
 * sealed subtype. Each when covers the two kinds that Reader declares, so a third kind needs a
 * branch here.
 */
package com.stripe.core.bbpos

import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.ReaderConnectionController
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Connects and disconnects the reader over the link its kind names: the serial port for the
 * built-in reader, Bluetooth for a paired one. The outcome comes back through the listener's
 * connection callbacks.
 */
@Singleton
class BBPOSReaderConnectionController @Inject constructor(
    private val deviceController: BBPOSDeviceController
) : ReaderConnectionController {

    override fun connect(reader: Reader) {
        when (reader) {
            is Reader.SerialReader -> deviceController.startSerial()
            is Reader.BluetoothReader -> deviceController.connectBT(reader.bluetoothDevice)
        }
    }

    /**
     * Bluetooth disconnect names no device, unlike connectBT, so the Bluetooth reader's device
     * goes unused here.
     */
    override fun disconnect(reader: Reader) {
        when (reader) {
            is Reader.SerialReader -> deviceController.disconnectSerial()
            is Reader.BluetoothReader -> deviceController.disconnectBT()
        }
    }
}
