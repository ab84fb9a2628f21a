@file:Suppress("DEPRECATION")

package com.stripe.example

import com.google.protobuf.StringValue
import com.stripe.core.bbpos.BBPOSDeviceController
import com.stripe.core.bbpos.BBPOSReaderConnectionController
import com.stripe.core.bbpos.BBPOSReaderController
import com.stripe.core.bbpos.BBPOSReaderInfoController
import com.stripe.core.bbpos.BBPOSTransactionListener
import com.stripe.core.bbpos.dagger.BBPOSEmulatorModule
import com.stripe.core.bbpos.dagger.BBPOSModule
import com.stripe.core.bbpos.emulator.BBPOSPaymentEmulator
import com.stripe.core.client.dagger.HttpClientModule
import com.stripe.core.crpcclient.CrpcClient
import com.stripe.core.crpcclient.dagger.GatorModule
import com.stripe.core.currency.Amount
import com.stripe.core.environment.EnvironmentProvider
import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.emv.CanceledKernelInterface
import com.stripe.core.hardware.emv.CombinedKernelInterface
import com.stripe.core.hardware.emv.QuickKernelAutomator
import com.stripe.core.hardware.emv.TraditionalKernelAutomator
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
import java.lang.reflect.Proxy
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The host's part of a payment, end to end: the library's own classes joined as its modules join
 * them, the project's scripted emulator answering as the reader and the stand-in server as the
 * payments API and log service. Run it with `mvn -B -q test -Dtest=PaymentExample`; it prints
 * each step as it happens.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentExample {
    private fun step(text: String) = println("[example] $text")

    @Test
    fun run() {
        StandInServer.start().use { server ->
            step("stand-in server started at ${server.baseUrl}")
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
            Log.init(clock, EventFactory(clock), TraceFactory(clock), LogFlusher(LOG_DELAY_MS, uploader))

            // The reader: the kernel, the listeners and the BBPOS controller, with the emulator as
            // the device behind the transaction listener.
            val status = ReactiveReaderStatusListener()
            val emv = ReactiveEmvTransactionListener()
            val magstripe = ReactiveMagstripeTransactionListener()
            lateinit var device: BBPOSDeviceController
            val kernelController = com.stripe.core.bbpos.emv.KernelController { device }
            val kernel = CombinedKernelInterface(
                QuickKernelAutomator(kernelController, emv) { Reader.SerialReader },
                TraditionalKernelAutomator(kernelController, emv) { Reader.SerialReader },
                CanceledKernelInterface(kernelController, emv) { Reader.SerialReader }
            )
            val emulator = BBPOSPaymentEmulator(
                BBPOSTransactionListener(status, ReactiveConfigurationListener(), kernel, magstripe)
            )
            // Each command the reader controller sends is printed before the emulator answers it.
            val emulated = BBPOSEmulatorModule().provideBBPOSDeviceController(emulator)
            device = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BBPOSDeviceController::class.java)) { _, method, args ->
                step("reader <- ${method.name}")
                try {
                    method.invoke(emulated, *args.orEmpty())
                } catch (e: InvocationTargetException) {
                    throw e.targetException
                }
            } as BBPOSDeviceController
            val readerController = BBPOSModule().provideReaderController(
                BBPOSReaderController(
                    kernel, clock, device, BBPOSReaderConnectionController(device), BBPOSReaderInfoController(device)
                )
            )

            val connected = ConnectionHandler(io, status, readerController).connect(Reader.SerialReader)
            step("reader connected through ConnectionHandler: $connected")
            val info = ReaderInfoHandler(io, readerController, status).fetchReaderInfo()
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
            server.payments.addActivationToken(ACTIVATION_TOKEN)
            val activation = transactions.activateTerminal(ACTIVATION_TOKEN, "trace", ActivateConnectionTokenRequest.getDefaultInstance())
            step("terminal activated: ${activation is RestResponse.Success}")
            server.payments.addPaymentIntent(PAYMENT_INTENT, 1500, "usd")

            // Reader events flow into the transaction as they happen.
            emv.cardStatusObservable.subscribe {
                step("card status $it")
                transactions.handleCardStatus(it)
            }
            emv.confirmationRequestObservable.subscribe {
                step("confirmation request ${it.orNull()}")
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

            transactions.startPaymentMethod(Amount(1500, "usd"), Settings.DEFAULT)
            val configuration = transactions.summary().readerConfiguration!!
            step(
                "payment started for ${configuration.transactionAmount.value} ${configuration.transactionAmount.currencyCode}, " +
                    "readers ${configuration.readersEnabled}, ${configuration.emvTransactionType} EMV"
            )
            readerController.enable(configuration)
            step("reader enabled; the scripted EMV conversation ran")

            if (transactions.isPaymentCollectible()) {
                val confirmed = transactions.confirmPaymentMethod(PAYMENT_INTENT, false)
                step("payment confirmed against the stand-in: $confirmed")
            } else {
                // The emulator's scripted online request carries no entry mode the kernel can
                // read, so the flow ends in a device failure and there is nothing to confirm.
                step("no payment to confirm: transaction error ${transactions.summary().error}")
            }
            transactions.endTransaction()
            step("transaction ended; waiting for the log upload")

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
        const val LOG_DELAY_MS = 200L
    }
}
