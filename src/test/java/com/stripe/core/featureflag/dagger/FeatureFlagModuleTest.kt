/*
 * Checks that the connect-and-collect flag comes from shared preferences and is false until set. A
 * value stored through a separate FeatureFlagSharedPrefs is then seen through the same repository,
 * so the module reads the flag on each call.
 */
package com.stripe.core.featureflag.dagger

import com.stripe.core.featureflag.FeatureFlagSharedPrefs
import com.stripe.core.featureflag.FeatureFlagsRepository
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeatureFlagModuleTest {
    @Test
    fun connectAndCollectFlagReflectsTheStoredFlag() {
        val context = RuntimeEnvironment.getApplication()
        val module = FeatureFlagModule()
        val repository = FeatureFlagsRepository(FeatureFlagSharedPrefs(context))
        assertFalse(module.providesConnectAndCollectFeatureFlag(repository))

        FeatureFlagSharedPrefs(context).connectAndCollect = true

        assertTrue(module.providesConnectAndCollectFeatureFlag(repository))
    }
}
