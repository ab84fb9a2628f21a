/*
 * Reads each flag from the shared-preferences store at call time, so callers see the latest stored
 * value.
 */
package com.stripe.core.featureflag

import javax.inject.Inject

/**
 * The feature flags in force, as stored on the device.
 */
class FeatureFlagsRepository @Inject constructor(private val sharedPrefs: FeatureFlagSharedPrefs) {
    fun isConnectAndCollectEnabled(): Boolean = sharedPrefs.connectAndCollect
}
