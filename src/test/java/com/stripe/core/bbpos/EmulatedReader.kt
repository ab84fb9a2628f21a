/*
 * Builds the reader stack from field initializers and init. The emulator gets the listener the
 * constructor lambda makes, a dynamic proxy over BBPOSDeviceController records each call and
 * forwards it to the emulated controller, and the reader controller is wired on that proxy. Fields
 * initialise in declaration order, so everything the listener lambda may read (status,
 * configuration, emv, magstripe, kernel) is set before the emulator is built.
 */
package com.stripe.core.bbpos

import com.stripe.bbpos.bbdevice.BBDeviceController.BBDeviceControllerListener
import com.stripe.core.bbpos.dagger.BBPOSEmulatorModule
import com.stripe.core.bbpos.dagger.BBPOSModule
import com.stripe.core.bbpos.emulator.BBPOSPaymentEmulator
import com.stripe.core.bbpos.emulator.core.Conversation
import com.stripe.core.bbpos.emulator.core.Input
import com.stripe.core.bbpos.emv.KernelController
import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.ReaderController
import com.stripe.core.hardware.emv.CanceledKernelInterface
import com.stripe.core.hardware.emv.CombinedKernelInterface
import com.stripe.core.hardware.emv.QuickKernelAutomator
import com.stripe.core.hardware.emv.TraditionalKernelAutomator
import com.stripe.core.hardware.reactive.emv.ReactiveConfigurationListener
import com.stripe.core.hardware.reactive.emv.ReactiveEmvTransactionListener
import com.stripe.core.hardware.reactive.magstripe.ReactiveMagstripeTransactionListener
import com.stripe.core.hardware.reactive.status.ReactiveReaderStatusListener
import com.stripe.core.hardware.status.ReaderStatusListener
import com.stripe.core.time.Clock
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The serial reader stack as BBPOSModule and BBPOSEmulatorModule join it, with the project's
 * emulator as the device, answering [listener] (by default the payment-collection listener the
 * emulator module provides). [device] passes every call to the emulator and keeps it in [calls].
 * With [threaded], as a real reader, the emulator answers each call on a [DeviceThread];
 * [awaitDevice] waits until it has answered all.
 */
internal class EmulatedReader(
    clock: Clock = Clock(),
    val status: ReaderStatusListener = ReactiveReaderStatusListener(),
    threaded: Boolean = false,
    listener: EmulatedReader.() -> BBDeviceControllerListener = {
        BBPOSEmulatorModule().providesBBDeviceControllerListener(BBPOSPaymentCollectionListener(status, configuration))
    }
) {
    val configuration = ReactiveConfigurationListener()
    val emv = ReactiveEmvTransactionListener()
    val magstripe = ReactiveMagstripeTransactionListener()
    val calls: MutableList<Pair<String, List<Any?>>> = CopyOnWriteArrayList()
    private val deviceThread = if (threaded) DeviceThread() else null
    // lateinit because KernelController reads it through a lambda, and it is only assigned in
    // init, after the kernel is built.
    lateinit var device: BBPOSDeviceController
    val kernelController = KernelController { device }
    val kernel = CombinedKernelInterface(
        QuickKernelAutomator(kernelController, emv) { Reader.SerialReader },
        TraditionalKernelAutomator(kernelController, emv) { Reader.SerialReader },
        CanceledKernelInterface(kernelController, emv) { Reader.SerialReader }
    )
    private val emulatorModule = BBPOSEmulatorModule()
    // listener() runs here with this reader as receiver; fields assigned after this point, such as
    // device and readerController, are not yet set inside it.
    val emulator = BBPOSPaymentEmulator(listener())
    val readerController: ReaderController

    init {
        val emulated = emulatorModule.provideBBPOSDeviceController(emulator)
        // Every BBPOSDeviceController call goes through this handler, so tests see each call even
        // when the emulator has nothing scripted for it.
        device = Proxy.newProxyInstance(
            BBPOSDeviceController::class.java.classLoader,
            arrayOf(BBPOSDeviceController::class.java)
        ) { _, method, args ->
            calls += method.name to args.orEmpty().toList()
            val answer = {
                try {
                    method.invoke(emulated, *args.orEmpty())
                } catch (e: InvocationTargetException) {
                    throw e.targetException
                }
            }
            // Unthreaded calls return the emulated result directly.
            if (deviceThread == null) {
                answer()
            } else {
                deviceThread.answer { answer() }
                // Threaded calls return null at once, and their answer comes later on the device
                // thread.
                null
            }
        } as BBPOSDeviceController
        // The controller is wired on the proxy, so every call it makes is recorded and, when
        // threaded, answered later.
        readerController = BBPOSModule().provideReaderController(
            BBPOSReaderController(
                kernel, clock, device, BBPOSReaderConnectionController(device), BBPOSReaderInfoController(device)
            )
        )
    }

    /** Waits until the device thread has answered every call, then rethrows what one threw. */
    fun awaitDevice() = deviceThread!!.await()

    /** The names of the calls the device received, in order. */
    fun callNames() = calls.map { it.first }
}

/** A script step: the call with these parameters (as text, "_" for any), answered by [outputs]. */
internal fun step(method: String, vararg params: String, outputs: List<(BBDeviceControllerListener) -> Unit> = emptyList()) =
    Conversation<BBPOSDeviceController, BBDeviceControllerListener>(Input(method, params.toList()), outputs)
