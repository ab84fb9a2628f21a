package com.stripe.core.bbpos

import com.google.common.base.Optional
import com.stripe.bbpos.bbdevice.BBDeviceController.BBDeviceControllerListener
import com.stripe.bbpos.bbdevice.BBDeviceController.CheckCardResult
import com.stripe.core.bbpos.emulator.STRIPE_TEST_CARD_FULL_EMV_HAPPY_PATH
import com.stripe.core.bbpos.emulator.STRIPE_TEST_CARD_QUICK_EMV_HAPPY_PATH
import com.stripe.core.currency.Amount
import com.stripe.core.hardware.ReaderConfiguration
import com.stripe.core.hardware.emv.CardStatus
import com.stripe.core.hardware.emv.Confirmation
import com.stripe.core.hardware.emv.Confirmation.ApplicationSelection
import com.stripe.core.hardware.emv.TransactionResult
import com.stripe.core.hardware.emv.TransactionType
import com.stripe.core.hardware.magstripe.MagStripeReadFailure
import com.stripe.core.hardware.magstripe.MagStripeReadSuccess
import java.util.EnumSet
import java.util.Hashtable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BBPOSTransactionListenerTest {
    private fun config(emvTransactionType: TransactionType) = ReaderConfiguration(
        EnumSet.allOf(ReaderConfiguration.ReaderType::class.java),
        Amount(5001, "USD"),
        ReaderConfiguration.TransactionType.GOODS,
        emvTransactionType
    )

    private val deviceFailure = listOf(TransactionResult(TransactionResult.Result.DEVICE_FAILURE, null))

    @Test
    fun scriptedEmvTransactionsThroughTheKernel() {
        val quick = EmulatedReader { BBPOSTransactionListener(status, configuration, kernel, magstripe) }
        quick.emulator.setScript(STRIPE_TEST_CARD_QUICK_EMV_HAPPY_PATH)
        val quickConfirmations = quick.emv.confirmationRequestObservable.test()
        val quickAuths = quick.emv.authRequestObservable.test()
        val quickResults = quick.emv.transactionResultObservable.test()
        val cardStatuses = quick.emv.cardStatusObservable.test()

        // The quick kernel chooses the first application itself. The scripted online request does
        // not parse as TLV (an entry runs past its end), so the kernel reports a device failure and
        // cancels: no auth request is published.
        quick.readerController.enable(config(TransactionType.QUICK))
        assertEquals(listOf("startEmv", "selectApplication"), quick.callNames())
        assertEquals(listOf(0), quick.calls[1].second)
        quickConfirmations.assertNoValues()
        quickAuths.assertNoValues()
        assertEquals(deviceFailure, quickResults.values())

        // The script waits for the kernel controller's default decline; the batch data and the
        // DECLINED result then reach the canceled kernel, which reports nothing.
        quick.kernelController.sendAuthResponse()
        assertEquals(deviceFailure, quickResults.values())
        // The card checks: a card still inserted is idle, so the reader controller polls again
        // and finds no card; disabling then cancels the card check.
        quick.kernelController.checkforInsertedCard()
        quick.readerController.checkForInsertedCard()
        quick.readerController.disable()
        cardStatuses.assertValues(CardStatus.NO_CARD, CardStatus.CARD_IDLE, CardStatus.NO_CARD)
        assertEquals(
            listOf("startEmv", "selectApplication", "sendOnlineProcessResult", "checkCard", "checkCard", "cancelCheckCard"),
            quick.callNames()
        )
        assertTrue(quick.emulator.isFinished)

        // The traditional kernel asks which application to use, by the names in the scripted
        // blobs (the second one's preferred name is cut to 16 bytes). The final confirmation is
        // sent by itself; the online request fails as above.
        val full = EmulatedReader { BBPOSTransactionListener(status, configuration, kernel, magstripe) }
        full.emulator.setScript(STRIPE_TEST_CARD_FULL_EMV_HAPPY_PATH)
        val confirmations = full.emv.confirmationRequestObservable.test()
        val fullAuths = full.emv.authRequestObservable.test()
        val fullResults = full.emv.transactionResultObservable.test()

        full.readerController.enable(config(TransactionType.TRADITIONAL))
        full.readerController.selectApplication(0)
        assertEquals(
            listOf<Optional<Confirmation>>(
                Optional.of(ApplicationSelection(mapOf(0 to "Stripe Credit", 1 to "Stripe PIN Credi"))),
                Optional.absent()
            ),
            confirmations.values()
        )
        assertEquals(listOf("startEmv", "selectApplication", "sendFinalConfirmResult"), full.callNames())
        assertEquals(listOf(true), full.calls[2].second)
        fullAuths.assertNoValues()
        assertEquals(deviceFailure, fullResults.values())
    }

    @Test
    fun swipesGoToTheMagstripeListener() {
        val reader = EmulatedReader { BBPOSTransactionListener(status, configuration, kernel, magstripe) }
        fun swipe(result: CheckCardResult, serviceCode: String? = null) = { it: BBDeviceControllerListener ->
            it.onReturnCheckCardResult(
                result,
                Hashtable(listOfNotNull(serviceCode?.let { "serviceCode" to it }, serviceCode?.let { "encTrack2" to "T$it" }).toMap())
            )
        }
        reader.emulator.setScript(
            listOf(
                step(
                    "checkCard", "_",
                    outputs = listOf(
                        swipe(CheckCardResult.SWIPED_CARD, "201"),
                        swipe(CheckCardResult.SWIPED_CARD, "101"),
                        swipe(CheckCardResult.SWIPED_CARD),
                        swipe(CheckCardResult.BAD_SWIPE),
                        swipe(CheckCardResult.MSR_FAILURE)
                    )
                )
            )
        )
        val reads = reader.magstripe.readResultObservable.test()
        val cardStatuses = reader.emv.cardStatusObservable.test()

        reader.device.checkCard(Hashtable())
        // A service code starting with 2 or 6 marks a chip card.
        reads.assertValues(
            MagStripeReadSuccess(true, "T201"),
            MagStripeReadSuccess(false, "T101"),
            MagStripeReadSuccess(false),
            MagStripeReadFailure(MagStripeReadFailure.FailureType.BAD_SWIPE),
            MagStripeReadFailure(MagStripeReadFailure.FailureType.MSR_FAILURE)
        )
        cardStatuses.assertValues(CardStatus.NO_CARD)
    }
}
