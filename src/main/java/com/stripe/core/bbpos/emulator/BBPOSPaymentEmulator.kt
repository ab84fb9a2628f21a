/*
 * Emulates the BBPOS device controller by replaying scripted conversations to the listener
 * injected into it.
 */
package com.stripe.core.bbpos.emulator

import com.stripe.bbpos.bbdevice.BBDeviceController.BBDeviceControllerListener
import com.stripe.core.bbpos.BBPOSDeviceController
import com.stripe.core.bbpos.emulator.core.ScriptedEmulator

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BBPOSPaymentEmulator @Inject constructor(
    listener: BBDeviceControllerListener
) : ScriptedEmulator<BBPOSDeviceController, BBDeviceControllerListener>(
    BBPOSDeviceController::class.java,
    listener
) {
    /**
     * Serial start and device info get fixed responses; the quick EMV path becomes the active
     * script, with the flag passed as true.
     */
    init {
        addFixedResponses(listOf(START_SERIAL, GET_DEVICE_INFO))
        setScript(STRIPE_TEST_CARD_QUICK_EMV_HAPPY_PATH, true)
    }
}
