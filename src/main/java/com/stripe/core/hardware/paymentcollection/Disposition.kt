package com.stripe.core.hardware.paymentcollection

/**
 * How a request to the SmartReaderListener ended; [T] is the type of the choice asked for.
 */
class Disposition<T>
