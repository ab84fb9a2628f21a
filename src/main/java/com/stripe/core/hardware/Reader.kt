/*
 * Models the two reader kinds as a sealed class. Each kind fixes the two behaviours the kernel
 * automators read. The serial reader is a single object. A Bluetooth reader is a data class keyed
 * by its device, so two wrappers of the same device are equal.
 */
package com.stripe.core.hardware

import android.bluetooth.BluetoothDevice
import com.stripe.core.hardware.emv.CheckForCardBehavior

/**
 * A card reader the SDK can connect to, and what the kernel automators need to know about it.
 */
sealed class Reader {
    /**
     * What the automators do after a transaction result: POLL_FOR_CARD_REMOVAL has them check for
     * a still-inserted card, as the reader does not report the removal itself.
     */
    abstract val checkForCardBehavior: CheckForCardBehavior

    /**
     * True when the reader's firmware asks the cardholder for the application and account itself,
     * so the automators leave these choices to it.
     */
    abstract val firmwareCanHandleSelection: Boolean

    /**
     * A reader paired over Bluetooth. It has its own display and keypad and reports card removal.
     */
    data class BluetoothReader(val bluetoothDevice: BluetoothDevice) : Reader() {
        /**
         * NONE makes CanceledKernelInterface skip checkForInsertedCard after a result.
         */
        override val checkForCardBehavior = CheckForCardBehavior.NONE
        override val firmwareCanHandleSelection = true

        companion object {
            /**
             * Builds the same value as the constructor does.
             */
            fun fromBluetoothDevice(device: BluetoothDevice) = BluetoothReader(device)
        }
    }

    /**
     * The reader built into the device, on its serial port. The SDK's own screens make the
     * selections, and a removed card shows only when polled for.
     */
    object SerialReader : Reader() {
        /**
         * POLL_FOR_CARD_REMOVAL makes CanceledKernelInterface call checkForInsertedCard after each
         * result.
         */
        override val checkForCardBehavior = CheckForCardBehavior.POLL_FOR_CARD_REMOVAL
        override val firmwareCanHandleSelection = false
    }
}
