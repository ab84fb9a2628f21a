/*
 * Runs two chip payments through the library's reader, kernel and transaction classes, with
 * BBPOSPaymentEmulator as the device and a StandInServer as the REST and log backend. The host
 * starts a payment on TransactionManager and passes its ReaderConfiguration to the reader
 * controller. The emulator's callbacks pass through BBPOSTransactionListener into the kernel and
 * its ReactiveEmvTransactionListener, whose observables feed TransactionManager. Device commands
 * are queued on one DeviceThread that hostWaits awaits between checks, so host and emulator take
 * turns. The second payment switches the emulator's script before running with traditional
 * settings.
 */
@file:Suppress("DEPRECATION")

package com.stripe.example

import com.google.protobuf.StringValue
import com.stripe.bbpos.bbdevice.BBDeviceController.BBDeviceControllerListener
import com.stripe.core.bbpos.BBPOSDeviceController
import com.stripe.core.bbpos.BBPOSReaderConnectionController
import com.stripe.core.bbpos.BBPOSReaderController
import com.stripe.core.bbpos.BBPOSReaderInfoController
import com.stripe.core.bbpos.BBPOSTransactionListener
import com.stripe.core.bbpos.DeviceThread
import com.stripe.core.bbpos.dagger.BBPOSEmulatorModule
import com.stripe.core.bbpos.dagger.BBPOSModule
import com.stripe.core.bbpos.emulator.BBPOSPaymentEmulator
import com.stripe.core.bbpos.emulator.STRIPE_TEST_CARD_FULL_EMV_HAPPY_PATH
import com.stripe.core.client.dagger.HttpClientModule
import com.stripe.core.crpcclient.CrpcClient
import com.stripe.core.crpcclient.dagger.GatorModule
import com.stripe.core.currency.Amount
import com.stripe.core.environment.EnvironmentProvider
import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.emv.CanceledKernelInterface
import com.stripe.core.hardware.emv.CardStatus
import com.stripe.core.hardware.emv.CombinedKernelInterface
import com.stripe.core.hardware.emv.Confirmation
import com.stripe.core.hardware.emv.QuickKernelAutomator
import com.stripe.core.hardware.emv.TraditionalKernelAutomator
import com.stripe.core.hardware.emv.TransactionType
import com.stripe.core.hardware.reactive.ConnectionHandler
import com.stripe.core.hardware.reactive.ReaderInfoHandler
import com.stripe.core.hardware.reactive.emv.ReactiveConfigurationListener
import com.stripe.core.hardware.reactive.emv.ReactiveEmvTransactionListener
import com.stripe.core.hardware.reactive.magstripe.ReactiveMagstripeTransactionListener
import com.stripe.core.hardware.reactive.status.ReactiveReaderStatusListener
import com.stripe.core.restclient.RestClient
import com.stripe.core.restclient.RestResponse
import com.stripe.core.scheduling.dagger.SchedulingModule
import com.stripe.core.storage.SharedPrefs
import com.stripe.core.stripeterminal.log.DeviceRoleLogUploader
import com.stripe.core.stripeterminal.log.EventFactory
import com.stripe.core.stripeterminal.log.Log
import com.stripe.core.stripeterminal.log.LogFlusher
import com.stripe.core.stripeterminal.log.TraceFactory
import com.stripe.core.time.dagger.TimeModule
import com.stripe.core.transaction.Settings
import com.stripe.core.transaction.SettingsRepository
import com.stripe.core.transaction.TransactionRepository
import com.stripe.core.transaction.dagger.CoreTransactionModule
import com.stripe.proto.api.gator.GatorApi
import com.stripe.proto.api.rest.MainlandRequests.ActivateConnectionTokenRequest
import com.stripe.proto.model.rest.Analytics
import com.stripe.standin.StandInServer
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.crpc.RemoteReaderRequestContextProvider
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The host's part of two chip payments, end to end: the library's own classes joined as its
 * modules join them, the project's scripted emulator answering as the reader and the stand-in
 * server as the payments API and log service. The first payment runs the quick EMV flow, the
 * second the full one. Run it with `mvn -B -q test -Dtest=PaymentExample`; it prints each step as
 * it happens.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentExample {
    private fun step(text: String) = println("[example] $text")

    /** Arguments as printed: long ones, such as TLV blobs, cut short. */
    private fun brief(args: Array<Any?>?) = args.orEmpty().joinToString { "$it".let { text -> if (text.length > 24) text.take(20) + "..." else text } }

    /**
     * Unwraps InvocationTargetException so that both proxies rethrow what the real target threw,
     * not the reflection wrapper.
     */
    private fun invoke(method: Method, target: Any, args: Array<Any?>?): Any? = try {
        method.invoke(target, *args.orEmpty())
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }

    @Test
    fun run() {
        // use closes the server whether run returns or throws.
        StandInServer.start().use { server ->
            step("stand-in server started at ${server.baseUrl}")
            // Both the REST client and the cRPC log client take the server's environment from
            // here.
            val environment = EnvironmentProvider().apply { environment = server.environment }
            val io = SchedulingModule.provideIoScheduler()
            val clock = TimeModule.provideClock()

            // Logging: spans and events go to Gator over cRPC.
            val requestContext = RemoteReaderRequestContextProvider(TerminalStatusManager()).apply { token = "session" }
            val gator = CrpcClient.Builder(
                HttpClientModule.provideHttpClient(),
                GatorModule.provideServiceUrlProvider(environment),
                requestContext
            ).build()
            val uploader = DeviceRoleLogUploader("example-device", "reader", GatorApi(gator))
            // Uploads go through a LogFlusher built with LOG_DELAY_MS; the loop at the end of run
            // waits up to 5000 ms for the first span to reach the server.
            Log.init(clock, EventFactory(clock), TraceFactory(clock), LogFlusher(LOG_DELAY_MS, uploader))

            // The reader: the kernel, the listeners and the BBPOS controller, with the emulator as
            // the device behind the transaction listener.
            val status = ReactiveReaderStatusListener()
            val emv = ReactiveEmvTransactionListener()
            val magstripe = ReactiveMagstripeTransactionListener()
            // lateinit because the kernel controller is built before the device proxy; its lambda
            // reads device only when a command is sent, after the assignment below.
            lateinit var device: BBPOSDeviceController
            val kernelController = com.stripe.core.bbpos.emv.KernelController { device }
            val kernel = CombinedKernelInterface(
                QuickKernelAutomator(kernelController, emv) { Reader.SerialReader },
                TraditionalKernelAutomator(kernelController, emv) { Reader.SerialReader },
                CanceledKernelInterface(kernelController, emv) { Reader.SerialReader }
            )
            // The emulator answers as the reader does: on its own device thread, after each command
            // returns. Each command is printed as it is sent
            // (reader <-) and each callback as the reader makes it (reader ->).
            val listener = BBPOSTransactionListener(status, ReactiveConfigurationListener(), kernel, magstripe)
            // Every callback the emulator makes passes through this proxy, which prints it and
            // forwards it unchanged to the BBPOSTransactionListener.
            val emulator = BBPOSPaymentEmulator(
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BBDeviceControllerListener::class.java)) { _, method, args ->
                    step("reader -> ${method.name}(${brief(args)})")
                    invoke(method, listener, args)
                } as BBDeviceControllerListener
            )
            val emulated = BBPOSEmulatorModule().provideBBPOSDeviceController(emulator)
            val deviceThread = DeviceThread()
            // Commands from the reader controller are printed and queued on deviceThread; the
            // proxy returns at once, before the emulator has run the command.
            device = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BBPOSDeviceController::class.java)) { _, method, args ->
                step("reader <- ${method.name}(${brief(args)})")
                deviceThread.answer { invoke(method, emulated, args) }
                null
            } as BBPOSDeviceController
            val readerController = BBPOSModule().provideReaderController(
                BBPOSReaderController(
                    kernel, clock, device, BBPOSReaderConnectionController(device), BBPOSReaderInfoController(device)
                )
            )

            // Connection and reader info both go through the reactive handlers on the io scheduler
            // and return their results to this thread for printing.
            val connected = ConnectionHandler(io, status, readerController).connect(Reader.SerialReader)
            step("reader connected through ConnectionHandler: $connected")
            val info = ReaderInfoHandler(io, readerController, status).fetchReaderInfo()
            // info may be null, hence the safe calls.
            step("reader info: battery ${info?.batteryPercentage}%, firmware ${info?.firmwareVersion}, pin KSN ${info?.pinKsn}")

            // The payment: TransactionManager against the stand-in's payments API.
            val transactions = CoreTransactionModule.provideTransactionManager(
                CoreTransactionModule.provideAuthenticatedRestClient(
                    RestClient(HttpClientModule.provideHttpClient(), environment),
                    { Analytics.UserAgent.newBuilder().setClientType(StringValue.of("example")).build() },
                    TransactionRepository(
                        SettingsRepository(SharedPrefs(RuntimeEnvironment.getApplication(), io) {})
                    )
                )
            )
            // The token is registered just before activation so activateTerminal can succeed
            // against this server; the step prints whether it got a RestResponse.Success.
            server.payments.addActivationToken(ACTIVATION_TOKEN)
            val activation = transactions.activateTerminal(ACTIVATION_TOKEN, "trace", ActivateConnectionTokenRequest.getDefaultInstance())
            step("terminal activated: ${activation is RestResponse.Success}")

            // Reader events flow into the transaction as they happen.
            emv.cardStatusObservable.subscribe {
                step("card status $it")
                transactions.handleCardStatus(it)
            }
            emv.confirmationRequestObservable.subscribe {
                step("confirmation request ${it.orNull()}")
                // An empty value clears the manager's pending confirmation instead of setting one.
                if (it.isPresent) transactions.handleConfirmationRequest(it.get()) else transactions.clearConfirmationRequest()
            }
            emv.authRequestObservable.subscribe {
                step("auth request (${it.transactionType}, ${it.interfaceType})")
                transactions.handleAuthRequest(it)
            }
            emv.transactionResultObservable.subscribe {
                step("transaction result ${it.result}")
                transactions.handleTransactionResult(it)
            }

            // What a host does while the reader works, until [done]: it answers the application
            // choice with the first application and polls an idle card for its removal.
            fun hostWaits(done: () -> Boolean) {
                // Ten seconds from the call; the check below fails run if done() is still false
                // after that.
                val deadline = System.currentTimeMillis() + 10_000
                while (true) {
                    deviceThread.await()
                    if (done()) return
                    check(System.currentTimeMillis() < deadline) { "the reader stopped answering" }
                    when {
                        transactions.summary().confirmation is Confirmation.ApplicationSelection -> {
                            step("host chooses application 0")
                            readerController.selectApplication(0)
                        }
                        emv.cardStatus() == CardStatus.CARD_IDLE -> readerController.checkForInsertedCard()
                    }
                }
            }

            fun pay(paymentIntent: String, settings: Settings) {
                // Registers the intent for 1500 usd, the same amount the manager starts with, so
                // the later confirmation can succeed against it.
                server.payments.addPaymentIntent(paymentIntent, 1500, "usd")
                // Remembers the server's request count, so only this payment's requests are
                // printed afterwards.
                val requestsBefore = server.payments.received.size
                transactions.startPaymentMethod(Amount(1500, "usd"), settings)
                // Non-null here because nothing is pending yet; under Settings.DEFAULT its amount
                // is the quick EMV amount, not 1500.
                val configuration = transactions.summary().readerConfiguration!!
                step(
                    "payment $paymentIntent of 1500 usd started; the reader is asked for " +
                        "${configuration.transactionAmount.value} ${configuration.transactionAmount.currencyCode}, " +
                        "readers ${configuration.readersEnabled}, ${configuration.emvTransactionType} EMV"
                )
                // Sends the configuration to the reader; all further progress arrives through the
                // event subscriptions above.
                readerController.enable(configuration)
                // Stops at either a collectible payment or any transaction error, whichever comes
                // first.
                hostWaits { transactions.isPaymentCollectible() || transactions.summary().error != null }

                if (transactions.isPaymentCollectible()) {
                    val confirmed = transactions.confirmPaymentMethod(paymentIntent, false)
                    if (confirmed is RestResponse.Success) {
                        step("payment confirmed against the stand-in: ${confirmed.response.id}, status ${confirmed.response.status}")
                    } else {
                        step("payment not confirmed: $confirmed")
                    }
                } else {
                    step("no payment to confirm: transaction error ${transactions.summary().error}")
                }
                // Prints each new request, with its is_approved parameter when it has one.
                server.payments.received.drop(requestsBefore).forEach {
                    step("stand-in <- ${it.method} ${it.path}" + (it.param("is_approved")?.let { approved -> ", is_approved=$approved" } ?: ""))
                }
                // The card is taken out before the reader is disabled.
                hostWaits { emv.cardStatus() != CardStatus.CARD_IDLE }
                // The transaction is ended before the reader is disabled, and the final hostWaits
                // lets the disable command run before the next payment starts.
                transactions.endTransaction()
                readerController.disable()
                hostWaits { true }
                step("transaction ended, reader disabled")
            }

            pay(PAYMENT_INTENT, Settings.DEFAULT)
            // The second payment: the full EMV flow, where the card waits for the stand-in's answer.
            emulator.setScript(STRIPE_TEST_CARD_FULL_EMV_HAPPY_PATH, true)
            // Runs with traditional settings, matching the full EMV script set just before.
            pay(SECOND_PAYMENT_INTENT, Settings(TransactionType.TRADITIONAL))
            step("waiting for the log upload")

            // Polls every 20 ms for up to 5000 ms; if no span has arrived by then, nothing is
            // printed and run does not fail.
            val deadline = System.currentTimeMillis() + 5000
            while (server.receivedSpans.isEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
            }
            server.receivedSpans.forEach {
                step("span uploaded to the stand-in: ${it.method} ${it.result}, ${it.pointsCount} log points")
            }
        }
    }

    private companion object {
        const val ACTIVATION_TOKEN = "pst_example"
        const val PAYMENT_INTENT = "pi_example"
        const val SECOND_PAYMENT_INTENT = "pi_example_full_emv"
        const val LOG_DELAY_MS = 200L
    }
}
