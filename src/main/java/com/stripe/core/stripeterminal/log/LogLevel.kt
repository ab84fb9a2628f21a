/*
 * The declaration order is the verbosity order, so reordering the constants changes which lines
 * are printed.
 */
package com.stripe.core.stripeterminal.log

/**
 * How much [Log] prints, declared from least to most verbose: a line is printed when the
 * configured level is at least the line's own, so VERBOSE prints every line and ERROR only errors.
 */
enum class LogLevel {
    ERROR,
    WARNING,
    INFO,
    VERBOSE
}
