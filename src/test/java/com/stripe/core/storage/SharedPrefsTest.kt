/*
 * Checks SharedPrefs. It runs its init callback during construction and returns empty strings for
 * tokens and a location not yet stored. Stored values go into the application's shared
 * preferences, where a second instance on the same context reads them back.
 */
package com.stripe.core.storage

import org.robolectric.RuntimeEnvironment
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedPrefsTest {
    @Test
    fun tokensAndLocationRoundTrip() {
        var initRan = false
        val context = RuntimeEnvironment.getApplication()
        // The callback has already run by the time the constructor returns.
        val prefs = SharedPrefs(context, Schedulers.trampoline()) { initRan = true }
        assertEquals(true, initRan)
        // Values never stored read as empty strings, not null.
        assertEquals("", prefs.getSdkSessionToken())
        assertEquals("", prefs.getLocationId())
        prefs.putSdkSessionToken("sdk")
        prefs.putRpcSessionToken("rpc")
        prefs.putStripeSessionToken("stripe")
        prefs.putLocationId("tml_1")
        // A fresh instance shows that the values were persisted, not just held in the first
        // object.
        val again = SharedPrefs(context, Schedulers.trampoline()) {}
        assertEquals("sdk", again.getSdkSessionToken())
        assertEquals("rpc", again.getRpcSessionToken())
        assertEquals("stripe", again.getStripeSessionToken())
        assertEquals("tml_1", again.getLocationId())
    }
}
