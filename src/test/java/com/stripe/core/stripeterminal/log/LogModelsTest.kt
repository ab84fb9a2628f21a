/*
 * Checks the proto forms of the log models: an Event before and after end, a LogPoint with no
 * message or exception, and the trace ids a TraceFactory hands out.
 */
package com.stripe.core.stripeterminal.log

import com.stripe.core.time.Clock
import com.stripe.proto.api.gator.GatorService.EventResultPb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LogModelsTest {
    @Test
    fun eventProtoBeforeAndAfterEnd() {
        val event = Event.create("pay", "terminal", "terminal_request", 1000)
        val before = event.toProto()
        event.end(1250, "declined")
        val after = event.toProto()

        // Before end, the duration is 0, the outcome is empty (hence the double space) and the
        // result is RESULT_INVALID.
        assertEquals("pay terminal terminal_request 0  RESULT_INVALID",
            "${before.event} ${before.scope} ${before.domain} ${before.duration.value} ${before.outcome} ${before.result}")
        // Ending at 1250 after starting at 1000 gives a duration of 250, and the outcome
        // "declined" gives the result ERROR.
        assertEquals("250 declined ${EventResultPb.Result.ERROR}", "${after.duration.value} ${after.outcome} ${after.result}")
    }

    @Test
    fun logPointCarriesItsLevelAndLeavesNullMessageAndExceptionUnset() {
        // The level is stored as its enum ordinal, and the last argument becomes the time offset.
        val proto = LogPoint(null, null, LogLevel.INFO, 5).toProto()
        assertEquals(5, proto.timeOffsetMs)
        assertEquals(LogLevel.INFO.ordinal, proto.logPoint.logLevel)
        // A null message and a null exception leave both string fields at their empty default.
        assertEquals(0, proto.logPoint.message.length + proto.logPoint.exception.length)
    }

    @Test
    fun traceIdsStartWithTheFactorysTenDigitPrefix() {
        val factory = TraceFactory(Clock())
        val ids = List(2) { factory.create(ApplicationTrace("m")).toProto().traceId }

        // Each id is ten digits, a dash and a number, and the ten-digit part is the same for both
        // ids from one factory.
        assertTrue(ids.all { Regex("\\d{10}-\\d+").matches(it) })
        assertEquals(1, ids.map { it.substringBefore('-') }.toSet().size)
    }
}
