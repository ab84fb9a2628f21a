package com.stripe.core.statemachine

/**
 * A StateHandler represents the responsibility of one given state or group of states in the overall
 * state machine workflow.
 *
 * Users should override onUpdate() to effect side-effects and call transitionTo() to transition
 * to the next state when appropriate. onEnter() and onExit() hooks are available to perform
 * additional behaviors.
 */
abstract class StateHandler<S : Any, D : Any> : StateHandlerDelegate<S, D> {

    /**
     * transitionTo throws UninitializedPropertyAccessException if it is called before setDelegate.
     */
    private lateinit var delegate: StateHandlerDelegate<S, D>

    /**
     * This is internal, so only this module can connect a handler to its state machine.
     */
    internal fun setDelegate(delegate: StateHandlerDelegate<S, D>) {
        this.delegate = delegate
    }

    /**
     * Invoked when this handler becomes the current state within the state machine.
     *
     * @param current  The previously stored data, null for fresh state.
     * @param from     The state exited to enter this handler, null for first state at startup.
     */
    open fun onEnter(current: D?, from: S?) {}

    /**
     * Invoked when this handler is exiting.
     *
     * @param to The state being transitioned to exit this handler.
     */
    open fun onExit(to: S) {}

    /**
     * Invoked when the data changes.
     *
     * @param new  The new data value.
     * @param old  The previously stored data value, null for fresh start.
     */
    open fun onUpdate(new: D, old: D?) {}

    /**
     * The handler makes no transition decision here. It forwards to the delegate, so every
     * transition goes through whatever setDelegate installed.
     */
    override fun transitionTo(to: S, reason: String?) {
        delegate.transitionTo(to, reason)
    }
}
