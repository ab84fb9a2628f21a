/*
 * Reads wall-clock milliseconds from the system; subclasses may return other values.
 */
package com.stripe.core.time

/**
 * The source of the current time, so that callers can be given another one.
 */
open class Clock {
    open fun currentTimeMillis(): Long = System.currentTimeMillis()
}
