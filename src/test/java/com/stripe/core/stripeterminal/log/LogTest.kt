/*
 * Checks Log's operation tracking with a settable clock and an uploader that records what it
 * receives. startOperation opens a span and an event under an identifier. Log points go into the
 * open span, or wait in pendingLogPoints while none is open. endOperation or endAllOperations
 * closes the operations and hands each span and event to the LogFlusher, which calls the uploader.
 * Log keeps all this in shared static collections, so they are cleared before and after every
 * test.
 */
package com.stripe.core.stripeterminal.log

import com.stripe.core.time.Clock
import com.stripe.proto.api.gator.GatorService.EventResultPb
import com.stripe.proto.api.gator.GatorService.ReportedSpanPb
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LogTest {
    /**
     * A clock whose time the test sets, so that offsets and durations come out exact.
     */
    private class SetClock : Clock() {
        var now = 1000L
        override fun currentTimeMillis() = now
    }

    /**
     * Blocking queues let the test wait for each upload instead of assuming it has already
     * happened.
     */
    private class RecordingUploader : LogUploader {
        val spans = LinkedBlockingQueue<ReportedSpanPb>()
        val events = LinkedBlockingQueue<EventResultPb>()
        override fun uploadTraces(spans: List<ReportedSpanPb>) { this.spans += spans }
        override fun uploadEvents(events: List<EventResultPb>) { this.events += events }
    }

    /**
     * Waits up to five seconds for the next item, and the !! fails the test if none arrives.
     */
    private fun <T> LinkedBlockingQueue<T>.next(): T = poll(5, TimeUnit.SECONDS)!!

    private val clock = SetClock()
    private val uploader = RecordingUploader()
    /**
     * The logger's class appears in each message as class=LogTest.
     */
    private val log = Log.getLogger(LogTest::class.java)

    @Before
    fun setUp() {
        // Clearing first keeps state left behind by other tests out of this one.
        reset()
        // A flusher delay of 0 lets the uploads follow endOperation without a wait.
        Log.init(clock, EventFactory(clock), TraceFactory(clock), LogFlusher(0, uploader))
    }

    @After
    fun reset() {
        Log.spansInProgress.clear()
        Log.eventsInProgress.clear()
        Log.pendingLogPoints.clear()
    }

    /**
     * Reads the span still open under an identifier as a proto, and fails if none is open.
     */
    private fun openSpan(identifier: String) = Log.spansInProgress.getValue(identifier).toProto()

    @Test
    fun pointsBeforeAnOperationAreReplayedIntoItWithTheirOwnTimes() {
        // No span is open yet, so this point waits in pendingLogPoints with its time of 1000.
        log.i("early")
        clock.now = 1050
        log.startOperation(ApplicationTrace("op"), "id")
        clock.now = 1070
        log.i("late")

        val points = openSpan("id").pointsList.map { it.timeOffsetMs to it.logPoint.message }
        // The early point is moved in with offset -50 (its time of 1000 minus the span start of
        // 1050). The late point gets 1070 - 1050 = 20.
        assertEquals(listOf(-50 to "class=LogTest message=early", 20 to "class=LogTest message=late"), points)
        assertTrue(Log.pendingLogPoints.isEmpty())
    }

    @Test
    fun endOperationHandsSpanAndEventToTheFlusher() {
        log.startOperation(ApplicationTrace("pay"), "a")
        log.startOperation(ApplicationTrace("refund"), "b")
        clock.now = 1250
        log.endOperation(ApplicationTraceResult.success(), "a")
        log.endOperation(ApplicationTraceResult.failure("declined"), "b")

        // Both operations started at 1000 and ended at 1250, so each reports 250 ms. A success has
        // an empty error code, while a failure carries its message as both the error code and the
        // event outcome.
        val spans = listOf(uploader.spans.next(), uploader.spans.next())
        val events = listOf(uploader.events.next(), uploader.events.next())
        assertEquals(listOf("pay success  250", "refund failure declined 250"),
            spans.map { "${it.method} ${it.result} ${it.errorCode} ${it.totalTimeMs}" })
        assertEquals(listOf("pay success OK 250", "refund declined ERROR 250"),
            events.map { "${it.event} ${it.outcome} ${it.result} ${it.duration.value}" })
        // Ending an operation removes it from both in-progress maps.
        assertTrue(Log.spansInProgress.isEmpty() && Log.eventsInProgress.isEmpty())
    }

    @Test
    fun reusingAnOpenIdentifierClosesTheOldOperationAsAFailure() {
        log.startOperation(ApplicationTrace("first"), "id")
        // Reusing an identifier that is still open closes the first operation as a failure with a
        // fixed message, then opens the second.
        log.startOperation(ApplicationTrace("second"), "id")

        val message = "Started new id operation without ending old one"
        val old = uploader.spans.next()
        assertEquals("first failure $message", "${old.method} ${old.result} ${old.errorCode}")
        assertEquals(message, uploader.events.next().outcome)
        assertEquals("second", openSpan("id").method)
    }

    @Test
    fun endAllOperationsClosesSpansAsInterrupted() {
        log.startOperation(ApplicationTrace("a"), "a")
        log.startOperation(ApplicationTrace("b"), "b")
        // Every open operation is closed with its span marked interrupted, in the order the
        // operations were started.
        log.endAllOperations()

        assertEquals(listOf("a interrupted", "b interrupted"),
            listOf(uploader.spans.next(), uploader.spans.next()).map { "${it.method} ${it.result}" })
        assertTrue(Log.spansInProgress.isEmpty() && Log.eventsInProgress.isEmpty())
    }

    @Test
    fun flushPendingRunsAFlushOnlyWhenPointsWaitAndNoSpanIsOpen() {
        // With nothing pending this call uploads nothing; otherwise the first span polled below
        // would not hold the "waiting" point.
        log.flushPending()
        log.i("waiting")
        log.flushPending()

        // Pending points with no span open are sent as a span named flush with the result success.
        val flushed = uploader.spans.next()
        assertEquals("flush success", "${flushed.method} ${flushed.result}")
        assertEquals(listOf("class=LogTest message=waiting"), flushed.pointsList.map { it.logPoint.message })

        log.startOperation(ApplicationTrace("op"), "id")
        // A point added by hand while a span is open stays pending, because flushPending does
        // nothing while a span is open.
        Log.pendingLogPoints += Log.PendingLogPoint("held", null, LogLevel.INFO, 1000)
        log.flushPending()
        // Only the operation's span remains open, and the point is still waiting.
        assertEquals(setOf("id"), Log.spansInProgress.keys)
        assertEquals(1, Log.pendingLogPoints.size)
    }

    @Test
    fun formatMessageQuotesValuesWithWhitespace() {
        log.startOperation(ApplicationTrace("op"), "id")
        // Extra arguments are read as key-value pairs. Values containing whitespace are quoted,
        // and a trailing key with no value is written bare.
        log.i("card read", "id", "7", "note", "two words", "retry")

        assertEquals("class=LogTest message=\"card read\" id=7 note=\"two words\" retry",
            openSpan("id").getPoints(0).logPoint.message)
    }

    @Test
    fun theLevelSaysHowMuchIsPrinted() {
        // Under the default level, the error, info and debug lines are all printed to the
        // StripeTerminal tag.
        log.e("failed")
        log.i("read")
        log.d("detail")
        // Initialising again at ERROR replaces the level, so of the next three lines only the
        // error is printed.
        Log.init(clock, EventFactory(clock), TraceFactory(clock), LogFlusher(0, uploader), LogLevel.ERROR)
        log.e("failed again")
        log.i("read again")
        log.d("detail again")

        assertEquals(
            listOf(android.util.Log.ERROR, android.util.Log.INFO, android.util.Log.DEBUG, android.util.Log.ERROR),
            ShadowLog.getLogsForTag("StripeTerminal").map { it.type }
        )
    }
}
