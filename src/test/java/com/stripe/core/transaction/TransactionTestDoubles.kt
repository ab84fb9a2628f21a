/*
 * Builds the objects the transaction tests share. TransactionFixture joins a TransactionManager to
 * a StandInServer through the real HTTP client and SharedPrefs, and ReaderDouble supplies the
 * kernel that every auth request carries. The fixture starts its server on construction and must
 * be closed; the manager reaches the server only through the environment set on
 * EnvironmentProvider. A ReaderDouble records each auth response the kernel sends and answers it
 * from a separate thread once the sending thread blocks, feeding final data and then a result back
 * into the same kernel.
 */
@file:Suppress("DEPRECATION")

package com.stripe.core.transaction

import com.google.protobuf.StringValue
import com.stripe.core.client.dagger.HttpClientModule
import com.stripe.core.environment.EnvironmentProvider
import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.emv.AccountType
import com.stripe.core.hardware.emv.AuthRequest
import com.stripe.core.hardware.emv.CanceledKernelInterface
import com.stripe.core.hardware.emv.CombinedKernelInterface
import com.stripe.core.hardware.emv.InterfaceType
import com.stripe.core.hardware.emv.KernelController
import com.stripe.core.hardware.emv.Phase
import com.stripe.core.hardware.emv.QuickKernelAutomator
import com.stripe.core.hardware.emv.SourceType
import com.stripe.core.hardware.emv.TraditionalKernelAutomator
import com.stripe.core.hardware.emv.TransactionResult
import com.stripe.core.hardware.emv.TransactionType
import com.stripe.core.hardware.reactive.emv.ReactiveEmvTransactionListener
import com.stripe.core.restclient.RestClient
import com.stripe.core.storage.SharedPrefs
import com.stripe.core.transaction.dagger.CoreTransactionModule
import com.stripe.proto.api.rest.MainlandRequests.ActivateConnectionTokenRequest
import com.stripe.proto.model.rest.Analytics
import com.stripe.standin.StandInServer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import org.robolectric.RuntimeEnvironment

/**
 * A TransactionManager joined as the program joins it (CoreTransactionModule's provides, the real
 * REST client) against a stand-in payments API, with one activation token it knows.
 */
internal class TransactionFixture : AutoCloseable {
    /**
     * Registers ACTIVATION_TOKEN before the manager exists, so activate() uses a token the server
     * knows.
     */
    val server = StandInServer.start().apply { payments.addActivationToken(ACTIVATION_TOKEN) }
    val payments = server.payments
    val reader = ReaderDouble()
    /**
     * Hands the server's environment to the RestClient below, so the manager's requests reach this
     * server.
     */
    private val environmentProvider = EnvironmentProvider().apply { environment = server.environment }
    /**
     * Built through CoreTransactionModule's provider functions. SharedPrefs runs on the trampoline
     * scheduler, so its work happens on the calling thread.
     */
    val manager = CoreTransactionModule.provideTransactionManager(
        CoreTransactionModule.provideAuthenticatedRestClient(
            RestClient(HttpClientModule.provideHttpClient(), environmentProvider),
            { USER_AGENT },
            TransactionRepository_Factory.newInstance(
                SettingsRepository_Factory.newInstance(
                    SharedPrefs(RuntimeEnvironment.getApplication(), Schedulers.trampoline()) {}
                )
            )
        )
    )

    /**
     * The defaults give a traditional, contact, card-present request; every request carries
     * AUTH_TLV and the ReaderDouble's kernel.
     */
    fun authRequest(
        transactionType: TransactionType = TransactionType.TRADITIONAL,
        interfaceType: InterfaceType = InterfaceType.CONTACT,
        sourceType: SourceType = SourceType.CARD_PRESENT
    ) = AuthRequest(transactionType, interfaceType, sourceType, AUTH_TLV, reader.kernel)

    fun activate() = manager.activateTerminal(ACTIVATION_TOKEN, "trace_1", ActivateConnectionTokenRequest.getDefaultInstance())

    override fun close() = server.close()

    companion object {
        const val ACTIVATION_TOKEN = "pst_standin_1"
        const val AUTH_TLV = "9F3901055F2A020840"
        val USER_AGENT: Analytics.UserAgent = Analytics.UserAgent.newBuilder()
            .setClientType(StringValue.of("android_sdk"))
            .setClientVersion(StringValue.of("1.0.0"))
            .build()
    }
}

/**
 * Stands in for the card reader under the kernel: the kernel is the program's own (a traditional
 * transaction running), and each auth response sent to the card is answered, once the host waits
 * for it, with the card's final data and result: approved for the approval code, declined for any
 * other.
 */
internal class ReaderDouble : KernelController {
    /**
     * Shared by all three kernel parts, so events from whichever part is active reach one
     * listener.
     */
    private val listener = ReactiveEmvTransactionListener()
    /**
     * Each part gets this object as its controller and the serial reader as its reader; the type
     * is set to TRADITIONAL on creation.
     */
    val kernel = CombinedKernelInterface(
        QuickKernelAutomator(this, listener) { Reader.SerialReader },
        TraditionalKernelAutomator(this, listener) { Reader.SerialReader },
        CanceledKernelInterface(this, listener) { Reader.SerialReader }
    ).apply { setTransactionType(TransactionType.TRADITIONAL) }

    /** The auth responses the card was sent, in order. */
    val authResponses: MutableList<String> = CopyOnWriteArrayList()

    override fun sendAuthResponse(tlvBlob: String) {
        // Records the blob, then answers from a new thread, because the answer is wanted only
        // while the caller is blocked waiting for it.
        authResponses += tlvBlob
        // Captured here because, inside thread {}, currentThread would be the new thread.
        val host = Thread.currentThread()
        thread {
            // The host waits for the answer parked in runBlocking (its joinBlocking runs the
            // host's call too, so only parked there is it waiting).
            val deadline = System.currentTimeMillis() + 5000
            // Polls every millisecond for up to 5000 ms; once the deadline passes it answers
            // anyway, so a caller that never blocks still gets a result.
            while (!host.waitsInRunBlocking() && System.currentTimeMillis() < deadline) {
                Thread.sleep(1)
            }
            // Final data goes in before the result; only an exact match with APPROVAL gives
            // APPROVED, and any other blob gives DECLINED.
            kernel.handleFinalData(FINAL_DATA)
            kernel.handleResult(
                if (tlvBlob == APPROVAL) TransactionResult.Result.APPROVED else TransactionResult.Result.DECLINED
            )
        }
    }

    private fun Thread.waitsInRunBlocking() =
        (state == Thread.State.WAITING || state == Thread.State.TIMED_WAITING) &&
            stackTrace.any { it.methodName == "joinBlocking" }

    /**
     * The remaining controller calls do nothing, so application, account, PIN and confirmation
     * steps never reach a card here.
     */
    override fun selectApplication(index: Int) = Unit
    override fun selectAccountType(accountType: AccountType) = Unit
    override fun startPinEntry() = Unit
    override fun sendConfirmation(confirm: Boolean) = Unit
    override fun cancel(currentPhase: Phase) = Unit
    override fun checkForInsertedCard() = Unit

    companion object {
        /**
         * The only blob answered with APPROVED.
         */
        const val APPROVAL = "8A023030"
        /** The card's second cryptogram, its answer to the authorization. */
        const val FINAL_DATA = "9F2701409F26081122334455667788"
    }
}
