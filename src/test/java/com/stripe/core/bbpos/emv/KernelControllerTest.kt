/*
 * Checks how KernelController turns kernel actions into device calls by running it against an
 * EmulatedReader whose script lists the exact calls expected, in order. A call that the script
 * does not expect would throw, so reaching the end with isFinished true proves that every step was
 * sent and nothing else was.
 */
package com.stripe.core.bbpos.emv

import android.graphics.Rect
import com.stripe.core.bbpos.EmulatedReader
import com.stripe.core.bbpos.emulator.CHECK_CARD_REMOVED
import com.stripe.core.bbpos.step
import com.stripe.core.hardware.emv.AccountType
import com.stripe.core.hardware.emv.Phase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KernelControllerTest {
    @Test
    fun sendsAccountTypesPinPadCancelsAndCardChecks() {
        val reader = EmulatedReader()
        reader.emulator.setScript(
            listOf(
                step("selectAccountType", "DEFAULT"),
                step("selectAccountType", "CHEQUE"),
                step("selectAccountType", "SAVING"),
                step("selectAccountType", "CREDIT"),
                step("setPinPadButtons", "_"),
                step("cancelSelectApplication"),
                step("cancelPinEntry"),
                step("sendFinalConfirmResult", "false"),
                step("sendOnlineProcessResult", "null"),
                // {checkCardMode=INSERT, checkCardTimeout=1}
                CHECK_CARD_REMOVED
            )
        )
        val controller = reader.kernelController

        // CHECKING is sent as CHEQUE and SAVINGS as SAVING, which matches the second and third
        // script steps.
        listOf(AccountType.DEFAULT, AccountType.CHECKING, AccountType.SAVINGS, AccountType.CREDIT)
            .forEach { controller.selectAccountType(it) }

        controller.startPinEntry()
        @Suppress("UNCHECKED_CAST")
        val keys = reader.calls.last().second.single() as Map<String, Rect>
        assertEquals((0..9).map { "key$it" }.toSet() + setOf("cancel", "backspace", "enter"), keys.keys)
        assertEquals(Rect(8, 648, 224, 760), keys["key1"])
        assertEquals(Rect(8, 1032, 712, 1144), keys["key0"])
        assertEquals(Rect(494, 1160, 712, 1272), keys["enter"])

        // Phases without a screen of their own send nothing.
        listOf(Phase.APPLICATION_SELECTION, Phase.PIN, Phase.FINAL_CONFIRMATION, Phase.AUTH, Phase.NONE)
            .forEach { controller.cancel(it) }

        // The five cancels use the next four steps: application selection, PIN, final confirmation
        // sent as false and auth sent as null, while NONE sends nothing, so this check meets the
        // last step and finishes the script.
        controller.checkForInsertedCard()
        assertTrue(reader.emulator.isFinished)
    }
}
