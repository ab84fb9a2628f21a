/*
 * Checks that CombinedKernelInterface sends each kernel event to the automator chosen by
 * setTransactionType, and to the canceled interface before any type is set and after cancel.
 */
package com.stripe.core.hardware.emv

import com.stripe.core.hardware.emv.TransactionResult.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CombinedKernelInterfaceTest {
    private val rig = KernelRig()

    @Test
    fun canceledInterfaceDeclinesAndReportsNothingBeforeAndAfterATransaction() {
        rig.kernel.handleAuthRequest("9F390105", rig.kernel)
        rig.kernel.setTransactionType(TransactionType.TRADITIONAL)
        rig.kernel.cancel()
        rig.kernel.handleAccountTypeSelectionRequest()
        rig.kernel.handleAuthRequest("9F390105", rig.kernel)
        val response = rig.kernel.handleAuthResponse("8A023030")
        rig.kernel.handleFinalData("9F270140")
        rig.kernel.handleCardStatus(CardStatus.CARD_PROCESSING)
        rig.kernel.handleResult(Result.DECLINED)

        // cancel reaches the traditional automator, which sends cancel NONE; after that the
        // canceled interface answers account selection with cancel APPLICATION_SELECTION, gives
        // the auth request the same fixed response as before the type was set, and ends with one
        // check for an inserted card.
        assertEquals(
            listOf(
                "sendAuthResponse 8A023035",
                "cancel NONE",
                "cancel APPLICATION_SELECTION",
                "sendAuthResponse 8A023035",
                "checkForInsertedCard"
            ),
            rig.controller.calls
        )
        assertTrue(response.isCancelled)
        assertEquals(CardStatus.CARD_IDLE, rig.kernel.cardStatus())
        rig.authRequests.assertNoValues()
        rig.results.assertNoValues()
    }

    @Test
    fun transactionTypeRoutesToItsAutomatorUntilCancel() {
        val offered = arrayListOf(CREDIT_APP, PIN_CREDIT_APP)
        rig.kernel.setTransactionType(TransactionType.TRADITIONAL)
        rig.kernel.handleApplicationSelectionRequest(offered)
        rig.kernel.setTransactionType(TransactionType.QUICK)
        rig.kernel.handleApplicationSelectionRequest(offered)
        rig.kernel.cancel()
        rig.kernel.handleApplicationSelectionRequest(offered)

        // The traditional automator only prompts and the quick one selects index 0; from cancel
        // on, cancel NONE is the only further call.
        assertEquals(1, rig.shown().size)
        assertEquals(listOf("selectApplication 0", "cancel NONE"), rig.controller.calls)
    }
}
