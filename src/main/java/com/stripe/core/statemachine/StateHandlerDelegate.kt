/*
 * Lets a state handler ask to move to state S, with an optional reason.
 */
package com.stripe.core.statemachine

/**
 * Receives the transitions a [StateHandler] asks for; the state machine that owns the handler
 * implements it.
 */
interface StateHandlerDelegate<S : Any, D : Any> {
    fun transitionTo(to: S, reason: String?)
}
