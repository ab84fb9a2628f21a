/*
 * Checks IoExecutor. tryWithBackoff reruns a block after a delay while the block throws or while
 * retryIf turns its result into null, up to retryAttempts calls in all. calculateNextRetryDelay
 * gives the delay before the next attempt under each RetryScheme, held under the cap passed as the
 * second argument.
 */
package com.stripe.core.scheduling

import com.stripe.core.scheduling.IoExecutor.RetryScheme
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IoExecutorTest {
    @Test
    fun retriesUntilTheResultIsValid() = runBlocking {
        var calls = 0
        // Call 1 throws. Call 2 returns 2, which retryIf rejects by giving null. Call 3 returns 3,
        // which is kept, so both the result and the call count are 3.
        val result = IoExecutor.tryWithBackoff(
            retryAttempts = 5,
            initialDelayMs = 1,
            retryIf = { it.takeIf { n -> n >= 3 } },
        ) {
            calls++
            if (calls == 1) throw IOException("first")
            calls
        }
        assertEquals(3, result)
        assertEquals(3, calls)
    }

    @Test
    fun lastAttemptThrowsThrough() {
        var calls = 0
        assertThrows(IllegalStateException::class.java) {
            runBlocking {
                // Every call throws, so after the third and last attempt the exception itself
                // propagates instead of being swallowed.
                IoExecutor.tryWithBackoff<Int>(retryAttempts = 3, initialDelayMs = 1) {
                    calls++
                    throw IllegalStateException("always")
                }
            }
        }
        assertEquals(3, calls)
    }

    @Test
    fun nextRetryDelayPerScheme() {
        // CONSTANT returns the current delay of 250 unchanged, even though it exceeds the cap of
        // 100.
        assertEquals(250L, IoExecutor.calculateNextRetryDelay(RetryScheme.CONSTANT, 100, 250, 7))
        // LINEAR adds 250 to 250. In the next case 900 + 250 = 1150, which is cut to the 1000 cap.
        assertEquals(500L, IoExecutor.calculateNextRetryDelay(RetryScheme.LINEAR, 1000, 250, 250))
        assertEquals(1000L, IoExecutor.calculateNextRetryDelay(RetryScheme.LINEAR, 1000, 900, 250))
        // EXPONENTIAL multiplies 1000 by 2. In the next case 2000 × 2 = 4000, which is cut to the
        // 3000 cap.
        assertEquals(2000L, IoExecutor.calculateNextRetryDelay(RetryScheme.EXPONENTIAL, 5000, 1000, 2))
        assertEquals(3000L, IoExecutor.calculateNextRetryDelay(RetryScheme.EXPONENTIAL, 3000, 2000, 2))
    }
}
