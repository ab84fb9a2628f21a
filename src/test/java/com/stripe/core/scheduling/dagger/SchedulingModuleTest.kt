/*
 * Checks that the dispatcher from SchedulingModule.provideMainDispatcher posts coroutine blocks to
 * Android's main looper instead of running them at once. Robolectric's paused looper controls when
 * the posted blocks run.
 */
package com.stripe.core.scheduling.dagger

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SchedulingModuleTest {
    @Test
    fun mainDispatcherRunsBlocksOnTheMainLooper() {
        val ranOn = mutableListOf<Looper?>()
        CoroutineScope(SchedulingModule.provideMainDispatcher()).launch { ranOn += Looper.myLooper() }
        // Posted to the main looper, the block runs when the looper does.
        assertEquals(emptyList<Looper?>(), ranOn)
        // Idling the shadow main looper runs the posted block, and the block finds itself on the
        // main looper.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Looper.getMainLooper()), ranOn)
    }
}
