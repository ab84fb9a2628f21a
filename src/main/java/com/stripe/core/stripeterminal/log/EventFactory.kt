/*
 * Takes the start time from the injected Clock rather than the system clock, so event times follow
 * whatever Clock is bound.
 */
package com.stripe.core.stripeterminal.log

import com.stripe.core.time.Clock
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Starts events at the clock's current time.
 */
@Singleton
class EventFactory @Inject constructor(private val clock: Clock) {
    internal fun create(event: String, scope: String, domain: String): Event =
        Event.create(event, scope, domain, clock.currentTimeMillis())
}
