package com.stripe.core.scheduling

import android.util.Log
import java.io.IOException
import kotlinx.coroutines.delay

class IoExecutor {

    enum class RetryScheme {
        CONSTANT,
        LINEAR,
        EXPONENTIAL,
    }

    companion object {
        val TAG = "IoExecutor"

        /**
         * Computes the wait after a failed attempt. From 250 ms, LINEAR with factor 250 gives 500,
         * 750, 1000, and EXPONENTIAL with factor 2 gives 500, 1000, 2000. Both stop at maxDelay.
         * CONSTANT ignores both factor and maxDelay.
         */
        fun calculateNextRetryDelay(
            retryScheme: RetryScheme,
            maxDelay: Long,
            currentDelay: Long,
            factor: Long
        ): Long {
            return when (retryScheme) {
                // constant retry scheme does not need to adjust the delay
                RetryScheme.CONSTANT -> currentDelay
                // add the delay by the factor, can't exceed maxDelay
                RetryScheme.LINEAR -> (currentDelay + factor).coerceAtMost(maxDelay)
                // multiply the delay by the factor, can't exceed maxDelay
                RetryScheme.EXPONENTIAL -> (currentDelay * factor).coerceAtMost(maxDelay)
            }
        }

        /**
         * A helper method to run blocks of code a given number of times until
         * the block does not throw an exception and the validated result is not null.
         * If the number of attempts is exhausted, then the block is run one last
         * time without retry, so it may throw an exception.
         *
         * The default factor is 0 for CONSTANT, 250 for LINEAR and 2 for EXPONENTIAL.
         *
         * @param retryScheme The retry scheme.
         * @param retryAttempts The overall number of times to execute the block.
         * @param initialDelayMs The initial delay between attempts.
         * @param maxDelayMs The maximum delay between attempts.
         * @param factor The factor used in the calculation of the retry delay.
         * @param retryIf Validates the result of [block]; a null return value
         * causes another attempt.
         * @param block The code being run under retry logic.
         * @return The validated result of [block], or the result of the final
         * attempt of [block] if all retries were consumed.
         */
        suspend fun <T> tryWithBackoff(
            retryScheme: RetryScheme = RetryScheme.CONSTANT,
            retryAttempts: Int = 10,
            initialDelayMs: Long = 250,
            maxDelayMs: Long = Long.MAX_VALUE,
            factor: Long = when (retryScheme) {
                // This default depends on retryScheme, so it follows whichever scheme the caller
                // passes in.
                RetryScheme.CONSTANT -> 0L
                RetryScheme.LINEAR -> 250L
                RetryScheme.EXPONENTIAL -> 2L
            },
            retryIf: (T) -> T? = { it },
            block: () -> T
        ): T {
            var delay = initialDelayMs
            // When retryAttempts is 1 or less, this loop does not run and the block runs only
            // once, with no delay.
            repeat(retryAttempts - 1) {
                try {
                    val result = block()
                    // This return leaves tryWithBackoff itself, because repeat is inline. A null
                    // from retryIf is thrown so that it is handled like a failed attempt.
                    return retryIf(result) ?: throw IOException("Result validation failed")
                } catch (e: Exception) {
                    Log.w(TAG, e)
                    // Wait for the current delay, then compute the next one.
                    delay(delay)
                    // The first wait is always initialDelayMs, even if it is larger than
                    // maxDelayMs.
                    delay = calculateNextRetryDelay(retryScheme, maxDelayMs, delay, factor)
                }
            }

            // Out of retries: run the block once more and let any exception propagate.
            return block()
        }
    }
}
