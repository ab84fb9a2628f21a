/*
 * Exposes Android Build values as properties, reading them on every access and picking sources
 * that depend on the API level.
 */
package com.stripe.core.device

import android.annotation.SuppressLint
import android.os.Build
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class BuildWrapper @Inject constructor() {
    val serial: String
        @SuppressLint("MissingPermission", "HardwareIds")
        get() = if (Build.VERSION.SDK_INT >= 26) Build.getSerial() else Build.SERIAL
    val hardware: String
        get() = Build.HARDWARE
    /**
     * BASE_OS is read only from API 23; older releases get an empty string.
     */
    val baseOs: String
        get() = if (Build.VERSION.SDK_INT >= 23) Build.VERSION.BASE_OS else ""
    val sdkInt: Int
        get() = Build.VERSION.SDK_INT
    val osType: String
        get() = Build.TYPE
}
