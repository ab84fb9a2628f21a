/*
 * Wraps a log message, optional exception text, level and millisecond offset into a span point for
 * reported trace spans. The constructor builds the inner data holder once, escaping the exception
 * text. toProto then nests that holder's log point inside a span point that carries the offset.
 */
package com.stripe.core.stripeterminal.log

import com.stripe.proto.api.gator.GatorService.ReportedSpanPb

/** A timestamped point on a trace */
class LogPoint constructor(
    val message: String?,
    val exception: String?,
    val logLevel: LogLevel,
    val offsetMs: Int
) {
    /** Organizes data contained within a LogPoint. */
    private inner class LogPointData(
        private val message: String?,
        exception: String?,
        private val logLevel: Int
    ) {
        private val exception: String?

        init {
            // Escaping happens once at construction, so each toProto call reuses the escaped text.
            this.exception = Log.escape(exception)
        }

        fun toProto(): ReportedSpanPb.SpanPointPb.LogPoint {
            val builder = ReportedSpanPb.SpanPointPb.LogPoint.newBuilder()
                .setLogLevel(logLevel)

            // A null message leaves the field unset.
            if (message != null) {
                builder.message = message
            }

            if (exception != null) {
                builder.exception = exception
            }

            return builder.build()
        }
    }

    private val data: LogPointData

    init {
        // The level is sent as its enum ordinal, so reordering LogLevel constants changes the
        // reported numbers.
        this.data = LogPointData(message, exception, logLevel.ordinal)
    }

    fun toProto(): ReportedSpanPb.SpanPointPb {
        return ReportedSpanPb.SpanPointPb.newBuilder()
            .setTimeOffsetMs(offsetMs)
            .setLogPoint(data.toProto())
            .build()
    }
}
