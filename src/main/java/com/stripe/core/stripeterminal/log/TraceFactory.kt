/*
 * Starts spans at the clock's current time, each sharing one random ten-digit prefix fixed when
 * the singleton is built.
 */
package com.stripe.core.stripeterminal.log

import com.stripe.core.time.Clock
import java.util.Locale
import java.util.Random
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TraceFactory @Inject constructor(private val clock: Clock) {
    private val traceIdPrefix: String

    init {
        val rand = Random()
        // Masking keeps the low 32 bits, at most 4294967295, so %010d always yields exactly ten
        // digits.
        val random32Bits = rand.nextLong() and ((1L shl 32) - 1)
        this.traceIdPrefix = String.format(Locale.US, "%010d", random32Bits)
    }

    fun create(request: ApplicationTrace): Span {
        return Span.create(clock.currentTimeMillis(), request, traceIdPrefix)
    }
}
