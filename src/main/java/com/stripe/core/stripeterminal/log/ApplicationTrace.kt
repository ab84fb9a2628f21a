/*
 * Names a traced operation; the method string is all it holds, so two traces with the same name
 * are equal.
 */
package com.stripe.core.stripeterminal.log

/**
 * An operation to trace. [method] names both the span and the event reported for it.
 */
data class ApplicationTrace(val method: String) {
    companion object {
        /**
         * The synthetic operation that carries buffered log points to the flusher.
         */
        fun flush() = ApplicationTrace("flush")
    }
}
