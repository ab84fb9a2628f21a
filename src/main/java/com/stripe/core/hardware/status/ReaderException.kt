package com.stripe.core.hardware.status

/**
 * An error the reader reported that is neither a disconnect nor a busy device.
 */
class ReaderException(message: String) : Exception(message)
