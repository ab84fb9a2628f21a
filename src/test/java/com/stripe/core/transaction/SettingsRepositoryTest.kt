/*
 * Checks that SettingsRepository stores the tipping config in SharedPrefs, so that a new
 * repository on the same application context reads it back. Setting null clears the stored config.
 */
package com.stripe.core.transaction

import com.stripe.core.storage.SharedPrefs
import com.stripe.proto.terminal.terminal.pub.message.config.TippingConfigModel.TippingConfigPb
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsRepositoryTest {
    /**
     * Each call builds a new repository and SharedPrefs, so any value read back must come from
     * storage.
     */
    private fun repository() =
        SettingsRepository(SharedPrefs(RuntimeEnvironment.getApplication(), Schedulers.trampoline()) {})

    @Test
    fun tippingConfigOutlivesTheInstanceThatStoredIt() {
        val config = TippingConfigPb.newBuilder()
            .addAllPercentages(listOf(15, 18, 20))
            .addAllFixedAmounts(listOf(100, 200, 500))
            .setSmartTipThreshold(1000)
            .build()

        repository().tippingConfig = config
        assertEquals(config, repository().tippingConfig)

        repository().tippingConfig = null
        // After null is stored, the getter returns the default instance rather than null.
        assertEquals(TippingConfigPb.getDefaultInstance(), repository().tippingConfig)
    }
}
