/*
 * Turns the string-keyed table that a BBPOS reader reports into a ReaderInfo, with an optional
 * serial number passed alongside. Each field is read by its fixed key, and any key that is absent
 * yields null in the result.
 */
package com.stripe.core.bbpos

import com.stripe.core.hardware.status.ReaderInfo
import java.util.Hashtable
import kotlin.math.min

/**
 * A [ReaderInfo] factory based on data retrieved from a BBPOS reader
 */
internal class ReaderInfoMaker {
    /**
     * These keys must match the names used in the table the reader returns, or the matching
     * ReaderInfo field stays null.
     */
    companion object {
        private const val BATTERY_PERCENTAGE = "batteryPercentage"
        private const val CONFIG_VERSION = "terminalSettingVersion"
        private const val DEVICE_SETTING_VERSION = "deviceSettingVersion"
        private const val EMV_KEY_PROFILE_ID = "emvKeyProfileID"
        private const val FIRMWARE_VERSION = "firmwareVersion"
        private const val HARDWARE_VERSION = "hardwareVersion"
        private const val MAC_KEY_PROFILE_ID = "macKeyProfileID"
        private const val PIN_KSN = "pinKsn"
        private const val TRACK_KEY_PROFILE_ID = "trackKeyProfileID"
        private const val PIN_KEY_PROFILE_ID = "pinKeyProfileID"

        /**
         * The battery value is parsed twice: once as a whole percentage and once divided by 100 as
         * a fraction, so "85" gives 85 and 0.85, while a non-numeric value throws
         * NumberFormatException. The PIN KSN is cut to at most its first six characters, so
         * "ABCDEFGHIJ" becomes "ABCDEF" and a shorter value is kept whole.
         */
        fun fromBbposReader(data: Hashtable<String, String>, serial: String? = null) =
            ReaderInfo(
                batteryPercentage = data[BATTERY_PERCENTAGE]?.toInt(),
                batteryLevel = data[BATTERY_PERCENTAGE]?.toInt()?.div(100f),
                configVersion = data[CONFIG_VERSION],
                deviceSettingVersion = data[DEVICE_SETTING_VERSION],
                emvKeyProfileId = data[EMV_KEY_PROFILE_ID],
                firmwareVersion = data[FIRMWARE_VERSION],
                hardwareVersion = data[HARDWARE_VERSION],
                macKeyProfileId = data[MAC_KEY_PROFILE_ID],
                pinKeyProfileId = data[PIN_KEY_PROFILE_ID],
                pinKsn = data[PIN_KSN]?.substring(0, min(6, data[PIN_KSN]?.length ?: 0)),
                trackKeyProfileId = data[TRACK_KEY_PROFILE_ID],
                serialNumber = serial
            )
    }
}
