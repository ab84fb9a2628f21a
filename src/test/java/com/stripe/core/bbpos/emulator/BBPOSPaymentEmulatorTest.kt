/*
 * Drives a payment emulator through the device controller that BBPOSEmulatorModule builds around
 * it, and checks which listener callbacks fire, in what order, and when a call that breaks the
 * script throws. A reflective listener records each callback's method name in heard, so one list
 * shows everything the emulator reported. The single test runs the module's repeating script from
 * start to end, including a mismatched call and the wrap back to the first step. It then sets a
 * script without repeat through setScript, which finishes, rejects one more call, and can be set
 * again.
 */
package com.stripe.core.bbpos.emulator

import com.stripe.bbpos.bbdevice.BBDeviceController.BBDeviceControllerListener
import com.stripe.bbpos.bbdevice.BBDeviceController.CheckCardMode
import com.stripe.core.bbpos.dagger.BBPOSEmulatorModule
import com.stripe.core.bbpos.emulator.core.ScriptCheckException
import java.lang.reflect.Proxy
import java.util.Hashtable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BBPOSPaymentEmulatorTest {
    private val heard = mutableListOf<String>()
    /**
     * Proxy.newProxyInstance implements every BBDeviceControllerListener method with this one
     * lambda, so no callback has to be written out; each call only appends its method name and
     * returns null.
     */
    private val listener = Proxy.newProxyInstance(
        BBDeviceControllerListener::class.java.classLoader,
        arrayOf(BBDeviceControllerListener::class.java)
    ) { _, method, _ -> heard += method.name; null } as BBDeviceControllerListener

    @Test
    fun answersFixedResponsesAnytimeAndTheScriptInOrder() {
        val emulator = BBPOSPaymentEmulator(listener)
        val device = BBPOSEmulatorModule().provideBBPOSDeviceController(emulator)

        // "_" takes any options; the fixed responses answer between script steps without taking one.
        device.startEmv(Hashtable(mapOf<String, Any>("amount" to "1.00")))
        device.startSerial()
        device.getDeviceInfo()
        device.selectApplication(0)
        assertEquals(
            listOf(
                "onRequestDisplayText", "onWaitingForCard", "onRequestDisplayText", "onRequestSelectApplication",
                "onSerialConnected", "onReturnDeviceInfo",
                "onRequestDisplayText", "onRequestOnlineProcess"
            ),
            heard
        )

        // A wrong call throws and still takes its step; the rest of the quick script then follows.
        val wrong = assertThrows(ScriptCheckException::class.java) { device.sendOnlineProcessResult("8A023030") }
        // The message puts the script's expected input next to the actual one, so a failed match
        // shows both parameter lists: here 8A023035 was expected and 8A023030 arrived.
        assertEquals(
            "Input not matching script. Expected Input(method=sendOnlineProcessResult, params=[8A023035]), " +
                "actual Input(method=sendOnlineProcessResult, params=[8A023030])",
            wrong.message
        )
        val insertCheck = Hashtable<String, Any>().apply {
            put("checkCardMode", CheckCardMode.INSERT)
            put("checkCardTimeout", 1)
        }
        // Two insert checks and a cancel use up the remaining script steps in this order; any
        // other order would throw like the call above.
        device.checkCard(insertCheck)
        device.checkCard(insertCheck)
        device.cancelCheckCard()

        // The module's script repeats, so it starts over.
        assertFalse(emulator.isFinished)
        heard.clear()
        device.startEmv(Hashtable())
        // After the wrap, startEmv again produces the callbacks of the first round, which end with
        // onRequestSelectApplication.
        assertEquals("onRequestSelectApplication", heard.last())

        // A script set without repeat ends: one more call throws.
        val once = BBPOSPaymentEmulator(listener).apply { setScript(listOf(CANCEL_CHECK_CARD)) }
        once.proxyInstance.cancelCheckCard()
        assertTrue(once.isFinished)
        val extra = assertThrows(ScriptCheckException::class.java) { once.proxyInstance.cancelCheckCard() }
        // Once a script without repeat is finished, every further call is rejected with this
        // message instead of being answered.
        assertEquals("Script already finished or not set.", extra.message)

        // A script set afterwards starts from its first step.
        once.setScript(listOf(CANCEL_CHECK_CARD))
        once.proxyInstance.cancelCheckCard()
        assertTrue(once.isFinished)
    }
}
