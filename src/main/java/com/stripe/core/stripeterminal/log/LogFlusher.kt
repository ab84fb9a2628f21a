/*
 * Batches spans and events behind one lock: the first submit after a flush schedules the next
 * flush, and later submits only add to the lists. flush copies and clears both lists under the
 * lock and then uploads outside it, so a submit never waits for an upload.
 */
package com.stripe.core.stripeterminal.log

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Collects finished spans and events and hands them to [logUploader] in one batch, [delayMs]
 * after the first of them was submitted, on a thread of its own.
 */
@Singleton
class LogFlusher @Inject constructor(
    private val delayMs: Long,
    private val logUploader: LogUploader
) {
    /**
     * A daemon thread, so a pending flush does not keep the process alive.
     */
    private val executor = Executors.newSingleThreadScheduledExecutor { runnable ->
        Thread(runnable, "LogFlusher").apply { isDaemon = true }
    }
    private val spans = ArrayList<Span>()
    private val events = ArrayList<Event>()
    private var flushScheduled = false

    fun submitTrace(span: Span) = submit { spans += span }

    internal fun submitEvent(event: Event) = submit { events += event }

    private fun submit(add: () -> Unit) = synchronized(this) {
        add()
        if (!flushScheduled) {
            flushScheduled = true
            executor.schedule(::flush, delayMs, TimeUnit.MILLISECONDS)
        }
    }

    private fun flush() {
        val (spanProtos, eventProtos) = synchronized(this) {
            // The flag is reset first, so a submit that arrives during this upload schedules a new
            // flush.
            flushScheduled = false
            (spans.map { it.toProto() } to events.map { it.toProto() }).also {
                spans.clear()
                events.clear()
            }
        }
        if (spanProtos.isNotEmpty()) logUploader.uploadTraces(spanProtos)
        if (eventProtos.isNotEmpty()) logUploader.uploadEvents(eventProtos)
    }
}
