/*
 * Checks the traditional automator, which asks the user through confirmation prompts instead of
 * answering the kernel itself. It selects a lone parseable application and prompts among several,
 * and for INTERAC_APP asks language and account before it selects. It shows and withdraws PIN
 * prompts, completes an auth response's deferred result on the final outcome, and appends the
 * chosen account to the auth request and to the final data.
 */
package com.stripe.core.hardware.emv

import com.stripe.core.hardware.emv.TransactionResult.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TraditionalKernelAutomatorTest {
    private val rig = KernelRig().apply { kernel.setTransactionType(TransactionType.TRADITIONAL) }

    @Test
    fun choosesALoneParseableApplicationAndAsksAmongSeveral() {
        // 5F cannot be parsed, so the one usable application, at index 1, is selected without a
        // prompt, though a null prompt is still published.
        rig.kernel.handleApplicationSelectionRequest(arrayListOf("5F", CREDIT_APP))
        // The emulator offers one shared list on every request.
        val offered = arrayListOf(CREDIT_APP, PIN_CREDIT_APP)
        rig.kernel.handleApplicationSelectionRequest(offered)
        rig.kernel.handleApplicationSelectionRequest(offered)

        assertEquals(listOf("selectApplication 1"), rig.controller.calls)
        // Both requests publish the same prompt, keyed by each application's index in the offer.
        val choice = Confirmation.ApplicationSelection(mapOf(0 to "Stripe Credit", 1 to "Stripe PIN Credi"))
        assertEquals(listOf(null, choice, choice), rig.shown())
    }

    @Test
    fun asksLanguageAndInteracAccountBeforeSelectingAndUsesTheAccount() {
        rig.kernel.handleApplicationSelectionRequest(arrayListOf(INTERAC_APP))
        rig.kernel.selectLanguage("fr")
        // The chosen language alone sends nothing; the application is selected once the account
        // prompt is answered.
        assertEquals(emptyList<String>(), rig.controller.calls)
        rig.kernel.selectAccount(AccountType.SAVINGS)
        rig.kernel.handleAccountTypeSelectionRequest()
        val blob = "9F3901074F07A0000002771010"
        // The published request is this blob with 5F570110 appended for SAVINGS; CHECKING appends
        // 5F570120 in a later test.
        rig.kernel.handleAuthRequest(blob, rig.kernel)

        assertEquals(
            listOf(
                Confirmation.LanguageSelection(listOf("en", "fr")),
                Confirmation.AccountSelection.INTERAC_ACCOUNT_SELECTION,
                null
            ),
            rig.shown()
        )
        assertEquals(listOf("selectApplication 0", "selectAccountType SAVINGS"), rig.controller.calls)
        rig.authRequests.assertValue(
            AuthRequest(
                TransactionType.TRADITIONAL, InterfaceType.CONTACTLESS, SourceType.INTERAC_PRESENT,
                blob + "5F570110", rig.kernel
            )
        )
    }

    @Test
    fun pinPromptCarriesThePreviousErrorUntilCancelWithdrawsIt() {
        rig.kernel.handlePinEntryRequest()
        rig.kernel.handlePinDisplayUpdate(3)
        // INCORRECT_PIN withdraws the prompt and is kept as the error for the next prompt; the
        // asterisk counts go 0, 3, 0.
        rig.kernel.handlePinReceived(Confirmation.Pin.Error.INCORRECT_PIN)
        rig.kernel.handlePinEntryRequest()
        rig.kernel.cancel()

        assertEquals(
            listOf(Confirmation.Pin(null), null, Confirmation.Pin(Confirmation.Pin.Error.INCORRECT_PIN), null),
            rig.shown()
        )
        rig.asterisks.assertValues(0, 3, 0)
        assertEquals(listOf("cancel PIN"), rig.controller.calls)
    }

    @Test
    fun authResponseCompletesOnTheResultWithFinalDataAndAccount() {
        rig.kernel.selectAccount(AccountType.CHECKING)
        rig.kernel.handleAuthRequest("9F390105", rig.kernel)
        // The second response cancels the first one's pending result, and only the second
        // completes: APPROVED with the final data plus 5F570120, returned here rather than
        // published.
        val first = rig.kernel.handleAuthResponse("8A023030")
        val second = rig.kernel.handleAuthResponse("8A023035")
        rig.kernel.handleFinalData("9F270140")
        rig.kernel.handleResult(Result.APPROVED)

        assertTrue(first.isCancelled)
        assertEquals(TransactionResult(Result.APPROVED, "9F2701405F570120"), runBlocking { second.await() })
        assertEquals(
            listOf("selectApplication 0", "sendAuthResponse 8A023030", "sendAuthResponse 8A023035"),
            rig.controller.calls
        )
        assertEquals("9F3901055F570120", rig.authRequests.values().single().tlvBlob)
        rig.results.assertNoValues()
    }

    @Test
    fun cancelDropsThePendingResultAndResetTheRest() {
        rig.kernel.selectAccount(AccountType.CREDIT)
        rig.kernel.handlePinReceived(Confirmation.Pin.Error.INCORRECT_PIN)
        val canceled = rig.kernel.handleAuthResponse("8A023030")
        rig.kernel.handleFinalData("9F270140")
        // cancel drops the pending result, and reset clears the earlier account and PIN error, so
        // the next prompt has no error and DECLINED carries empty final data.
        rig.kernel.cancel()
        rig.kernel.reset()
        rig.kernel.setTransactionType(TransactionType.TRADITIONAL)
        rig.kernel.handlePinEntryRequest()
        val next = rig.kernel.handleAuthResponse("8A023030")
        rig.kernel.handleResult(Result.DECLINED)

        assertTrue(canceled.isCancelled)
        assertEquals(Confirmation.Pin(null), rig.shown().last())
        assertEquals(TransactionResult(Result.DECLINED, ""), runBlocking { next.await() })
    }
}
