/*
 * Assembles the kernel the way the program does: the combined interface over the quick,
 * traditional and canceled automators, which share one recording controller and one reactive
 * listener. Test observers subscribe to the listener's streams up front. Tests drive kernel, then
 * read controller.calls for what reached the device and the observers for what was published.
 */
package com.stripe.core.hardware.emv

import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.reactive.emv.ReactiveEmvTransactionListener
import javax.inject.Provider

/** Application blobs the emulator offers (core/bbpos/emulator/BBPOSConversation.kt). */
const val CREDIT_APP = "500B56697361204372656469744F08A0000000031010018701019F120D53747269706520437265646974"
const val PIN_CREDIT_APP =
    "500B56697361204372656469744F08A0000000031010028701029F12105374726970652050494E204372656469"

/** An Interac application preferring English, then French. */
const val INTERAC_APP = "4F07A00000027710105F2D04656E66729F1207496E7465726163"

/** Stands where the device would be: records each call as text. */
class RecordingKernelController : KernelController {
    /**
     * Each entry is the method name followed by its argument, if it has one, in toString form.
     */
    val calls = mutableListOf<String>()
    override fun selectApplication(index: Int) { calls += "selectApplication $index" }
    override fun selectAccountType(accountType: AccountType) { calls += "selectAccountType $accountType" }
    override fun startPinEntry() { calls += "startPinEntry" }
    override fun sendConfirmation(confirm: Boolean) { calls += "sendConfirmation $confirm" }
    override fun sendAuthResponse(tlvBlob: String) { calls += "sendAuthResponse $tlvBlob" }
    override fun cancel(currentPhase: Phase) { calls += "cancel $currentPhase" }
    override fun checkForInsertedCard() { calls += "checkForInsertedCard" }
}

/**
 * The kernel as the program joins it: the combined interface over the real automators, with the
 * reactive listener, and what the listener published.
 */
class KernelRig {
    val controller = RecordingKernelController()
    val listener = ReactiveEmvTransactionListener()
    /**
     * All three automators share this provider, which always answers Reader.SerialReader.
     */
    private val reader = Provider<Reader> { Reader.SerialReader }
    val kernel = CombinedKernelInterface(
        QuickKernelAutomator(controller, listener, reader),
        TraditionalKernelAutomator(controller, listener, reader),
        CanceledKernelInterface(controller, listener, reader)
    )
    /**
     * The observers subscribe when the rig is built, so they catch values published from the first
     * kernel call on.
     */
    val confirmations = listener.confirmationRequestObservable.test()
    val authRequests = listener.authRequestObservable.test()
    val results = listener.transactionResultObservable.test()
    val cardStatuses = listener.cardStatusObservable.test()
    val asterisks = listener.asteriskCountObservable.test()

    /**
     * Prompts arrive as optional values; an empty one becomes null, which the tests read as no
     * prompt shown.
     */
    fun shown(): List<Confirmation?> = confirmations.values().map { it.orNull() }
}
