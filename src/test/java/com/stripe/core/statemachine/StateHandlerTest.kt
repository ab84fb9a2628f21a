/*
 * Checks that StateHandler.transitionTo forwards the target state and reason unchanged to the
 * delegate given through setDelegate.
 */
package com.stripe.core.statemachine

import org.junit.Assert.assertEquals
import org.junit.Test

class StateHandlerTest {
    @Test
    fun transitionToGoesThroughTheDelegate() {
        val seen = mutableListOf<Pair<String, String?>>()
        val handler = object : StateHandler<String, Int>() {}
        handler.setDelegate(object : StateHandlerDelegate<String, Int> {
            override fun transitionTo(to: String, reason: String?) {
                seen += to to reason
            }
        })
        // The delegate records each call, so the list shows exactly one transition together with
        // its reason.
        handler.transitionTo("NEXT", "done")
        assertEquals(listOf("NEXT" to "done"), seen)
    }
}
