/*
 * Collects a traced operation's log points and end result, then converts them into the Gator span
 * message. All times are stored as millisecond offsets from startMs. The span stays open until
 * close sets its result, and toProto works either way.
 */
package com.stripe.core.stripeterminal.log

import com.stripe.proto.api.gator.GatorService.ReportedSpanPb
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

/**
 * One traced operation: the points logged while it was open, timed from its start, and how it
 * ended.
 */
class Span private constructor(
    private val startMs: Long,
    private val method: String,
    private val traceId: String
) {
    /**
     * A random UUID per span, so span ids are unique even among spans that share a trace id.
     */
    val id: String = UUID.randomUUID().toString()
    private val points = ArrayList<LogPoint>()
    private var result: ApplicationTraceResult? = null
    private var totalTimeMs = 0L

    /**
     * A point logged before the span started, and replayed into it, gets a negative offset.
     */
    fun log(message: String?, throwable: Throwable?, level: LogLevel, timeMs: Long) {
        // The offset is cast to Int; for example, a point logged 1,500 ms after the start is
        // stored as 1500. A throwable is kept only as its stack trace text.
        points += LogPoint(message, throwable?.stackTraceToString(), level, (timeMs - startMs).toInt())
    }

    fun close(result: ApplicationTraceResult, timeMs: Long) {
        this.result = result
        // Calling close again overwrites the result and the total time.
        this.totalTimeMs = timeMs - startMs
    }

    /**
     * Before [close] the result and error code are left unset and the total time is 0.
     */
    fun toProto(): ReportedSpanPb {
        val builder = ReportedSpanPb.newBuilder()
            .setTraceId(traceId)
            .setSpanId(id)
            .setMethod(method)
            .setStartTimeMs(startMs)
            .setTotalTimeMs(totalTimeMs)
            .addAllPoints(points.map { it.toProto() })
        // Set only once the span is closed. The enum name is lowercased, so FAILURE is reported as
        // "failure".
        result?.let { closed ->
            builder.result = closed.result.name.lowercase()
            closed.errorCode?.let { builder.errorCode = it }
        }
        return builder.build()
    }

    companion object {
        /**
         * Shared by every Span in the process, so the first span created gets the number 1.
         */
        private val sequence = AtomicLong()

        /**
         * The trace id is [traceIdPrefix] and a number counting the spans of this process, so
         * the spans of one SDK instance share a prefix.
         */
        fun create(startMs: Long, request: ApplicationTrace, traceIdPrefix: String) =
            Span(startMs, request.method, "$traceIdPrefix-${sequence.incrementAndGet()}")
    }
}
