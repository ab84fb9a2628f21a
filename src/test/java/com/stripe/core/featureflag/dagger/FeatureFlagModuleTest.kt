package com.stripe.core.featureflag.dagger

import com.stripe.core.featureflag.FeatureFlagSharedPrefs
import com.stripe.core.featureflag.FeatureFlagsRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeatureFlagModuleTest {
    @Test
    fun connectAndCollectFlagReflectsTheStoredFlag() {
        val prefs = FeatureFlagSharedPrefs(RuntimeEnvironment.getApplication())
        val repository = FeatureFlagsRepository(prefs)
        val module = FeatureFlagModule()
        val seen = mutableListOf(module.providesConnectAndCollectFeatureFlag(repository))

        prefs.connectAndCollect = true
        seen += module.providesConnectAndCollectFeatureFlag(FeatureFlagsRepository(FeatureFlagSharedPrefs(RuntimeEnvironment.getApplication())))

        assertEquals(listOf(false, true), seen)
    }
}
