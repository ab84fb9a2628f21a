/*
 * Checks the quick automator, which answers the kernel itself. It picks the first application and
 * answers each auth request at once with a fixed response while still publishing the request. It
 * fails the device on a blob it cannot use, and reports results only until an auth request
 * arrives, then again after reset.
 */
package com.stripe.core.hardware.emv

import com.stripe.core.hardware.emv.TransactionResult.Result
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuickKernelAutomatorTest {
    private val rig = KernelRig().apply { kernel.setTransactionType(TransactionType.QUICK) }

    @Test
    fun choosesTheFirstApplicationAndAnswersAuthRequestsAtOnce() {
        rig.kernel.handleApplicationSelectionRequest(arrayListOf(CREDIT_APP, PIN_CREDIT_APP))
        // By the assertions below, a 9F39 value of 05 yields CONTACT and 07 yields CONTACTLESS,
        // and the two appended applications give CARD_PRESENT and INTERAC_PRESENT.
        val contact = "9F390105$CREDIT_APP"
        rig.kernel.handleAuthRequest(contact, rig.kernel)
        val contactless = "9F390107$INTERAC_APP"
        rig.kernel.handleAuthRequest(contactless, rig.kernel)

        assertEquals(
            listOf("selectApplication 0", "sendAuthResponse 8A023035", "sendAuthResponse 8A023035"),
            rig.controller.calls
        )
        assertEquals(
            listOf(
                AuthRequest(TransactionType.QUICK, InterfaceType.CONTACT, SourceType.CARD_PRESENT, contact, rig.kernel),
                AuthRequest(
                    TransactionType.QUICK, InterfaceType.CONTACTLESS, SourceType.INTERAC_PRESENT, contactless, rig.kernel
                )
            ),
            rig.authRequests.values()
        )
        assertEquals(emptyList<Confirmation?>(), rig.shown())
    }

    @Test
    fun unusableAuthRequestsFailTheDeviceAndCancel() {
        // 9F3901 declares one byte but carries none; 9F390102 parses but ends the same way, so
        // each request sends cancel NONE and publishes DEVICE_FAILURE.
        rig.kernel.handleAuthRequest("9F3901", rig.kernel)
        // After the cancel the canceled interface has the kernel: set the quick automator again.
        rig.kernel.setTransactionType(TransactionType.QUICK)
        rig.kernel.handleAuthRequest("9F390102", rig.kernel)

        assertEquals(listOf("cancel NONE", "cancel NONE"), rig.controller.calls)
        assertEquals(
            List(2) { TransactionResult(Result.DEVICE_FAILURE, null) },
            rig.results.values()
        )
        rig.authRequests.assertNoValues()
    }

    @Test
    fun reportsResultsOnlyBeforeTheAuthUntilReset() {
        // DECLINED is published because no auth request has come; after the request APPROVED is
        // held back, and reset lets TERMINATED through again.
        rig.kernel.handleResult(Result.DECLINED)
        rig.kernel.handleAuthRequest("9F390105", rig.kernel)
        rig.kernel.handleResult(Result.APPROVED)
        rig.kernel.reset()
        rig.kernel.handleResult(Result.TERMINATED)

        assertEquals(
            listOf(TransactionResult(Result.DECLINED, null), TransactionResult(Result.TERMINATED, null)),
            rig.results.values()
        )
    }

    @Test
    fun reportsCardRemovalAsNoCardAndPollsOnlyWhileTheCardIsIdle() {
        // After the first NO_CARD, DECLINED takes the status to CARD_IDLE and, with the card idle,
        // causes the only insertion check; ICC_CARD_REMOVED is reported as NO_CARD and not as a
        // result.
        rig.kernel.handleCardStatus(CardStatus.CARD_PROCESSING)
        rig.kernel.handleResult(Result.DECLINED)
        rig.kernel.handleResult(Result.ICC_CARD_REMOVED)

        assertEquals(listOf("checkForInsertedCard"), rig.controller.calls)
        assertEquals(
            listOf(CardStatus.NO_CARD, CardStatus.CARD_PROCESSING, CardStatus.CARD_IDLE, CardStatus.NO_CARD),
            rig.cardStatuses.values()
        )
        assertEquals(listOf(TransactionResult(Result.DECLINED, null)), rig.results.values())
    }
}
