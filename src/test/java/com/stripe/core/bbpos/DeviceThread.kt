/*
 * Runs queued device answers one at a time on a single daemon thread, each after a fixed delay,
 * and counts the unfinished ones so await can poll until the count reaches zero.
 */
package com.stripe.core.bbpos

import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * One thread answering as a real reader does: each call handed to [answer] runs in order, some tens
 * of milliseconds after the caller has gone on. [await] waits until all have run, then rethrows what
 * one threw.
 */
internal class DeviceThread {
    /**
     * A daemon thread, so an answer that never ends does not keep the JVM alive.
     */
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "device").apply { isDaemon = true } }
    private val pending = AtomicInteger()
    /**
     * Keeps only the first failure; later ones are dropped.
     */
    private var error: Throwable? = null

    fun answer(call: () -> Unit) {
        // Counted before the task is submitted, so await cannot see zero while a call is still
        // queued.
        pending.incrementAndGet()
        executor.execute {
            try {
                Thread.sleep(LATENCY_MS)
                call()
            } catch (e: Throwable) {
                error = error ?: e
            } finally {
                pending.decrementAndGet()
            }
        }
    }

    fun await() {
        while (pending.get() > 0) Thread.sleep(LATENCY_MS)
        error?.let { throw it }
    }

    private companion object {
        const val LATENCY_MS = 50L
    }
}
