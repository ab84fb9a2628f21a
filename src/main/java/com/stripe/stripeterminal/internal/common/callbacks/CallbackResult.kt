package com.stripe.stripeterminal.internal.common.callbacks

/**
 * Base type for results passed to callbacks
 */
internal sealed class CallbackResult<T>
