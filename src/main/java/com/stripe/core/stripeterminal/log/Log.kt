/*
 * Sends log calls to Android logcat, filtered by a global level, and, once init has run, into
 * every open trace span. Points logged while no span is open are buffered and replayed into spans
 * when the next operation starts. All state lives in the companion, and every method that touches
 * it locks on Companion, so the loggers made for each class share one set of spans, events and
 * buffered points. Operations are keyed by an identifier: startOperation opens a span and an
 * event, endOperation closes them and hands them to the flusher, and flushPending pushes buffered
 * points out through a short synthetic operation.
 */
package com.stripe.core.stripeterminal.log

import androidx.annotation.VisibleForTesting
import com.google.common.base.CharMatcher
import com.stripe.core.time.Clock

/**
 * Holds only the class name used to tag formatted messages; instances come from getLogger.
 */
class Log private constructor(clazz: Class<*>) {
    private val className: String = clazz.simpleName

    /**
     * Opens a span and an event under identifier. Until init has set initialized, nothing is
     * opened and nothing is buffered.
     */
    fun startOperation(request: ApplicationTrace, identifier: String) {
        synchronized(Companion) {
            if (initialized) {
                // Reusing a live identifier would overwrite its map entries, so the old span and
                // event are first closed as failures and submitted. Calling endOperation here is
                // fine because the Companion lock is reentrant.
                if (spansInProgress.containsKey(identifier) ||
                    eventsInProgress.containsKey(identifier)
                ) {
                    endOperation(
                        ApplicationTraceResult.failure("Started new $identifier operation without ending old one"),
                        identifier
                    )
                }

                traceFactory?.create(request)?.let {
                    spansInProgress[identifier] = it
                }
                eventFactory?.create(request.method, EVENT_SCOPE, EVENT_DOMAIN)?.let {
                    eventsInProgress[identifier] = it
                }

                // Replays buffered points into every open span, keeping the timestamps taken when
                // they were logged. Points are buffered only while no span is open, so normally
                // only the new span receives them.
                pendingLogPoints.forEach { point ->
                    spansInProgress.values.forEach { span ->
                        span.log(
                            point.message,
                            point.throwable,
                            point.logLevel,
                            point.currentTimeMillis
                        )
                    }
                }
                // Cleared so the same points are not replayed again when the next operation
                // starts.
                pendingLogPoints.clear()
            }
        }
    }

    fun e(t: Throwable) = e(null, t)

    /**
     * Logcat gets the throwable's own message, while the message argument only reaches spans and
     * the buffer.
     */
    fun e(message: String?, t: Throwable) {
        synchronized(Companion) {
            // Uses LogLevel's ordering, so logcat output appears only when the configured level is
            // at or above ERROR.
            if (logLevel >= LogLevel.ERROR) {
                android.util.Log.e(TAG, t.message, t)
            }

            if (initialized) {
                // The timestamp is read now, not at replay, so buffered points keep their real
                // time. clock is non-null here because init sets it before setting initialized.
                if (spansInProgress.isNotEmpty()) {
                    spansInProgress.values.forEach {
                        it.log(
                            message,
                            t,
                            LogLevel.ERROR,
                            clock!!.currentTimeMillis()
                        )
                    }
                } else {
                    pendingLogPoints.add(
                        PendingLogPoint(
                            message = message,
                            throwable = t,
                            logLevel = LogLevel.ERROR,
                            currentTimeMillis = clock!!.currentTimeMillis()
                        )
                    )
                }
            }
        }
    }

    /**
     * Same routing as the throwable variant, but the text comes from formatMessage, so logcat and
     * spans both see the class= prefix and the key/value pairs.
     */
    fun e(message: String?, vararg values: String) {
        synchronized(Companion) {
            val formatMessage = formatMessage(message, *values)

            if (logLevel >= LogLevel.ERROR) {
                android.util.Log.e(TAG, formatMessage)
            }

            if (initialized) {
                if (spansInProgress.isNotEmpty()) {
                    spansInProgress.values.forEach {
                        it.log(
                            formatMessage,
                            null,
                            LogLevel.ERROR,
                            clock!!.currentTimeMillis()
                        )
                    }
                } else {
                    pendingLogPoints.add(
                        PendingLogPoint(
                            message = formatMessage,
                            throwable = null,
                            logLevel = LogLevel.ERROR,
                            currentTimeMillis = clock!!.currentTimeMillis()
                        )
                    )
                }
            }
        }
    }

    /**
     * Unlike the other variants, the raw message goes to logcat without formatting or the class
     * prefix.
     */
    fun w(t: Throwable, message: String? = null) {
        synchronized(Companion) {
            if (logLevel >= LogLevel.WARNING) {
                android.util.Log.w(TAG, message, t)
            }

            if (initialized) {
                if (spansInProgress.isNotEmpty()) {
                    spansInProgress.values.forEach {
                        it.log(
                            message,
                            t,
                            LogLevel.WARNING,
                            clock!!.currentTimeMillis()
                        )
                    }
                } else {
                    pendingLogPoints.add(
                        PendingLogPoint(
                            message = message,
                            throwable = t,
                            logLevel = LogLevel.WARNING,
                            currentTimeMillis = clock!!.currentTimeMillis()
                        )
                    )
                }
            }
        }
    }

    fun w(message: String?, vararg values: String) {
        synchronized(Companion) {
            val formatMessage = formatMessage(message, *values)

            if (logLevel >= LogLevel.WARNING) {
                android.util.Log.w(TAG, formatMessage)
            }

            if (initialized) {
                if (spansInProgress.isNotEmpty()) {
                    spansInProgress.values.forEach {
                        it.log(
                            formatMessage,
                            null,
                            LogLevel.WARNING,
                            clock!!.currentTimeMillis()
                        )
                    }
                } else {
                    pendingLogPoints.add(
                        PendingLogPoint(
                            message = formatMessage,
                            throwable = null,
                            logLevel = LogLevel.WARNING,
                            currentTimeMillis = clock!!.currentTimeMillis()
                        )
                    )
                }
            }
        }
    }

    /**
     * Logcat output is gated at INFO, and spans receive the point at INFO.
     */
    fun i(message: String?, vararg values: String) {
        synchronized(Companion) {
            val formatMessage = formatMessage(message, *values)
            if (logLevel >= LogLevel.INFO) {
                android.util.Log.i(TAG, formatMessage)
            }

            if (initialized) {
                if (spansInProgress.isNotEmpty()) {
                    spansInProgress.values.forEach {
                        it.log(
                            formatMessage,
                            null,
                            LogLevel.INFO,
                            clock!!.currentTimeMillis()
                        )
                    }
                } else {
                    pendingLogPoints.add(
                        PendingLogPoint(
                            message = formatMessage,
                            throwable = null,
                            logLevel = LogLevel.INFO,
                            currentTimeMillis = clock!!.currentTimeMillis()
                        )
                    )
                }
            }
        }
    }

    /**
     * Debug output is gated at VERBOSE and is recorded in spans as VERBOSE.
     */
    fun d(message: String?, vararg values: String) {
        synchronized(Companion) {
            val formatMessage = formatMessage(message, *values)
            if (logLevel >= LogLevel.VERBOSE) {
                android.util.Log.d(TAG, formatMessage)
            }

            if (initialized) {
                if (spansInProgress.isNotEmpty()) {
                    spansInProgress.values.forEach {
                        it.log(
                            formatMessage,
                            null,
                            LogLevel.VERBOSE,
                            clock!!.currentTimeMillis()
                        )
                    }
                } else {
                    pendingLogPoints.add(
                        PendingLogPoint(
                            message = formatMessage,
                            throwable = null,
                            logLevel = LogLevel.VERBOSE,
                            currentTimeMillis = clock!!.currentTimeMillis()
                        )
                    )
                }
            }
        }
    }

    /**
     * Not gated on initialized. Because both entries are removed, a second call with the same
     * identifier does nothing. If clock is null, the span is submitted without being closed.
     */
    fun endOperation(response: ApplicationTraceResult, identifier: String) {
        synchronized(Companion) {
            spansInProgress.remove(identifier)?.let { span ->
                clock?.let { span.close(response, it.currentTimeMillis()) }
                logFlusher?.submitTrace(span)
            }

            eventsInProgress.remove(identifier)?.let { event ->
                clock?.let { event.end(it.currentTimeMillis(), response.errorCode) }
                logFlusher?.submitEvent(event)
            }
        }
    }

    /**
     * Closes every open span as interrupted and ends every event without an error code, submitting
     * each one to the flusher.
     */
    fun endAllOperations() {
        synchronized(Companion) {
            spansInProgress.forEach { (_, span) ->
                clock?.let { span.close(ApplicationTraceResult.interrupted(),
                        it.currentTimeMillis()) }
                logFlusher?.submitTrace(span)
            }
            // Cleared after the loop, not removed inside it, because removing entries while
            // forEach walks the map would break the iteration.
            spansInProgress.clear()

            eventsInProgress.forEach { (_, event) ->
                clock?.let { event.end(it.currentTimeMillis()) }
                logFlusher?.submitEvent(event)
            }

            eventsInProgress.clear()
        }
    }

    /**
     * Runs only when buffered points exist and no span is open. startOperation replays the buffer
     * into a synthetic flush span, and endOperation submits it right away. If init has not run,
     * startOperation opens nothing, so nothing is submitted.
     */
    fun flushPending() {
        synchronized(Companion) {
            if (spansInProgress.isEmpty() && pendingLogPoints.isNotEmpty()) {
                startOperation(ApplicationTrace.flush(), FLUSH_IDENTIFIER)
                endOperation(ApplicationTraceResult.success(), FLUSH_IDENTIFIER)
            }
        }
    }

    /**
     * Builds "class=Name message=... k=v" text, escaping each part. For example, message "card
     * read" with values ("reader", "M2 x", "status") gives class=Name message="card read"
     * reader="M2 x" status, because an odd trailing key is written without a value.
     */
    private fun formatMessage(message: String?, vararg values: String): String {
        val loggedMessage = StringBuilder("class=$className")
        if (!message.isNullOrEmpty()) {
            loggedMessage.append(" message=").append(escape(message))
        }

        val iterator = values.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            // if the key has no values, just log the key.
            loggedMessage.append(" ").append(escape(key))
            if (iterator.hasNext()) {
                val value = iterator.next()
                loggedMessage.append("=").append(escape(value))
            }
        }

        return loggedMessage.toString()
    }

    /**
     * A log call captured while no span was open, kept until startOperation replays it.
     */
    internal data class PendingLogPoint(
        val message: String?,
        val throwable: Throwable?,
        val logLevel: LogLevel,
        val currentTimeMillis: Long
    )

    companion object {
        private const val TAG = "StripeTerminal"
        private const val EVENT_SCOPE = "terminal"
        private const val EVENT_DOMAIN = "terminal_request"
        private const val FLUSH_IDENTIFIER = "flush_operation"

        /**
         * These collaborators stay null until init runs; the logging methods use them only after
         * initialized is true.
         */
        private var clock: Clock? = null
        private var eventFactory: EventFactory? = null
        private var traceFactory: TraceFactory? = null
        private var logFlusher: LogFlusher? = null
        /**
         * Defaults to VERBOSE, so before init every message reaches logcat.
         */
        private var logLevel: LogLevel = LogLevel.VERBOSE
        private var initialized = false

        /**
         * LinkedHashMap keeps operations in start order, which is the order spans receive replayed
         * points and are closed by endAllOperations.
         */
        @VisibleForTesting
        internal var spansInProgress: MutableMap<String, Span> = LinkedHashMap()
        @VisibleForTesting
        internal var eventsInProgress: MutableMap<String, Event> = LinkedHashMap()

        /**
         * Grows without limit while no span is open; it is emptied only by startOperation.
         */
        @VisibleForTesting
        internal val pendingLogPoints: MutableList<PendingLogPoint> = ArrayList()

        /**
         * Initializes logging with the given clock, factories, flusher and [LogLevel].
         */
        @Synchronized
        fun init(
            clock: Clock,
            eFactory: EventFactory,
            tFactory: TraceFactory,
            flusher: LogFlusher,
            level: LogLevel = LogLevel.VERBOSE
        ) {
            // The Companion prefix assigns the field rather than the parameter of the same name.
            // Calling init again swaps the collaborators but keeps open spans, open events and
            // buffered points.
            Companion.clock = clock
            Companion.eventFactory = eFactory
            Companion.traceFactory = tFactory
            Companion.logFlusher = flusher
            Companion.logLevel = level
            initialized = true
        }

        /**
         * Returns a new instance on each call; all instances share the companion state.
         */
        fun getLogger(clazz: Class<*>) = Log(clazz)

        /**
         * Escape values that contain whitespace, as they will be interpreted literally and should
         * remain a single key or value.
         */
        fun escape(s: String?) = if (s != null && CharMatcher.whitespace().matchesAnyOf(s)) {
            "\"$s\""
        } else {
            // Strings without whitespace, including empty strings, are returned as they are, and
            // null stays null. "M2 x" becomes the quoted "M2 x", so it is still read as one token.
            s
        }

        /**
         * Returns null when no span is open for identifier, including before init or after
         * endOperation removed it.
         */
        @Synchronized
        fun getCurrentSpanId(identifier: String) = spansInProgress[identifier]?.id
    }
}
