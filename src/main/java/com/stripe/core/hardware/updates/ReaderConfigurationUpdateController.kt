/*
 * Provides a thread-safe front for reading and updating reader configuration. Each public call
 * takes the controller's lock and hands off to a protected abstract hook, so subclasses do the
 * reader I/O while at most one read or update runs at a time. The companion turns a regional
 * configuration's region code into a four-digit numeric country code string.
 */
package com.stripe.core.hardware.updates

import com.neovisionaries.i18n.CountryCode
import com.stripe.core.hardware.emv.TlvMap
import com.stripe.proto.model.config.VectorConfig
import java.util.Locale

abstract class ReaderConfigurationUpdateController {
    companion object {
        /**
         * The region is uppercased and looked up as an alpha-2 code, and its numeric code is
         * zero-padded: "us" gives "US", then 840, then "0840". Any exception during the lookup
         * yields null instead of being thrown.
         */
        fun VectorConfig.VectorRegionalConfiguration.toCountryCode(): String? =
            try {
                CountryCode.getByAlpha2Code(region.uppercase(Locale.ROOT))
                    .numeric
                    .toString()
                    .padStart(length = 4, padChar = '0')
            } catch (_: Throwable) {
                null
            }
    }

    @Synchronized
    fun readAid(aid: String) {
        readReaderAid(aid)
    }

    @Synchronized
    fun updateAid(aidData: Map<String, String>) {
        updateReaderAid(aidData)
    }

    @Synchronized
    fun updateDisplay(displayData: Map<String, Any>) {
        updateReaderDisplay(displayData)
    }

    @Synchronized
    fun readSettings(settings: List<String>) {
        readReaderSettings(settings)
    }

    @Synchronized
    fun updateSettings(settings: TlvMap) {
        updateReaderSettings(settings)
    }

    /**
     * The hooks below are called only from the synchronized wrappers above, so they run under the
     * instance lock.
     */
    protected abstract fun readReaderAid(index: String)

    protected abstract fun readReaderSettings(settings: List<String>)

    protected abstract fun updateReaderAid(aidData: Map<String, String>)

    protected abstract fun updateReaderDisplay(displayData: Map<String, Any>)

    protected abstract fun updateReaderSettings(settings: TlvMap)
}
