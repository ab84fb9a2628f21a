/*
 * Backs each flag with a key in a private shared-preferences file. Reads go to the preferences
 * every time, and writes use apply, which updates memory at once and saves to disk in the
 * background.
 */
package com.stripe.core.featureflag

import android.content.Context
import javax.inject.Inject

/**
 * Stores the feature flags on the device, so they hold across restarts.
 */
class FeatureFlagSharedPrefs @Inject constructor(context: Context) {
    /**
     * MODE_PRIVATE limits the file to this app.
     */
    private val sharedPreferences =
        context.getSharedPreferences(FEATURE_FLAG_SHARED_PREFS, Context.MODE_PRIVATE)

    /**
     * Off until set.
     */
    var connectAndCollect: Boolean
        get() = sharedPreferences.getBoolean(CONNECT_AND_COLLECT, false)
        set(value) = sharedPreferences.edit().putBoolean(CONNECT_AND_COLLECT, value).apply()

    private companion object {
        // Renaming the file or the key loses stored values, because the old entries are no longer
        // read.
        const val FEATURE_FLAG_SHARED_PREFS = "feature_flags"
        const val CONNECT_AND_COLLECT = "connect_and_collect"
    }
}
