package com.stripe.core.bbpos.emulator.core

/**
 * When the input matches, each output runs in list order with the device callback object.
 */
data class Conversation<I, O> constructor(val input: Input<I>, val outputs: List<(O) -> Unit>)
