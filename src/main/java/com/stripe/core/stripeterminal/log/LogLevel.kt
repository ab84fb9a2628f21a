package com.stripe.core.stripeterminal.log

/**
 * Severity of a log point, declared from least to most severe: [Log] compares levels by this
 * order.
 */
enum class LogLevel {
    VERBOSE,
    INFO,
    WARNING,
    ERROR
}
