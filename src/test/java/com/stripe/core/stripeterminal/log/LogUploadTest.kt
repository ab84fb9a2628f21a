/*
 * Checks the whole path from Log to the Gator service. A CrpcClient aimed at a StandInServer's
 * environment feeds a DeviceRoleLogUploader, which the LogFlusher calls once its delay has passed
 * after an operation ends. The test asserts that nothing arrives at once, then polls until both
 * the span and the event have been received.
 */
package com.stripe.core.stripeterminal.log

import com.stripe.core.crpcclient.CrpcClient
import com.stripe.core.crpcclient.TestRequestContext
import com.stripe.core.crpcclient.dagger.GatorModule
import com.stripe.core.environment.EnvironmentProvider
import com.stripe.core.time.Clock
import com.stripe.proto.api.gator.GatorApi
import com.stripe.standin.StandInServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogUploadTest {
    @After
    fun reset() {
        Log.spansInProgress.clear()
        Log.eventsInProgress.clear()
        Log.pendingLogPoints.clear()
    }

    @Test
    fun spanAndEventReachGatorAfterTheFlusherDelay() {
        StandInServer.start().use { standIn ->
            val environmentProvider = EnvironmentProvider().apply { environment = standIn.environment }
            val crpcClient = CrpcClient.Builder(
                OkHttpClient(),
                GatorModule.provideServiceUrlProvider(environmentProvider),
                TestRequestContext
            ).build()
            val uploader = DeviceRoleLogUploader("device-1", "reader", GatorApi(crpcClient))
            val clock = Clock()
            Log.init(clock, EventFactory(clock), TraceFactory(clock), LogFlusher(DELAY_MS, uploader))
            val log = Log.getLogger(LogUploadTest::class.java)

            log.startOperation(ReaderTrace.startPaymentMethod(), "payment")
            log.i("tapped")
            log.endOperation(ApplicationTraceResult.success(), "payment")
            // Right after endOperation nothing has been sent yet, because the flusher first waits
            // DELAY_MS.
            assertTrue(standIn.receivedSpans.isEmpty() && standIn.receivedEvents.isEmpty())

            // Polls every 20 ms for up to five seconds until both a span and an event have
            // arrived. The loop ends either way, and single() below fails if nothing came.
            val deadline = System.currentTimeMillis() + 5000
            while ((standIn.receivedSpans.isEmpty() || standIn.receivedEvents.isEmpty()) &&
                System.currentTimeMillis() < deadline
            ) {
                Thread.sleep(20)
            }

            // single() also shows that the span was sent only once.
            val span = standIn.receivedSpans.single()
            // ReaderTrace.startPaymentMethod names the operation start_payment_method in both the
            // span and the event.
            assertEquals("start_payment_method success", "${span.method} ${span.result}")
            assertEquals(listOf("class=LogUploadTest message=tapped"), span.pointsList.map { it.logPoint.message })
            val event = standIn.receivedEvents.single()
            assertEquals("start_payment_method success", "${event.event} ${event.outcome}")
        }
    }

    private companion object {
        /**
         * This delay must be long enough that the check right after endOperation runs before the
         * upload.
         */
        const val DELAY_MS = 300L
    }
}
