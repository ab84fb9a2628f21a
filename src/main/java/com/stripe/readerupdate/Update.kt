/*
 * Models reader updates as a closed set: Keys, Config and Firmware take their version from a
 * wrapped RemoteUpdate, while Settings carries its own nullable version.
 */
package com.stripe.readerupdate

import android.graphics.Bitmap
import com.stripe.proto.model.config.ArmadaConfig

sealed class Update(
    open val version: String?
) {
    data class Keys(
        val remoteUpdate: RemoteUpdate
    ) : Update(version = remoteUpdate.version)

    data class Config(
        val remoteUpdate: RemoteUpdate
    ) : Update(version = remoteUpdate.version)

    data class Firmware(
        val remoteUpdate: RemoteUpdate
    ) : Update(version = remoteUpdate.version)

    data class Settings(
        val config: ArmadaConfig.MobileClientConfig,
        val image: Bitmap?,
        override val version: String?
    ) : Update(version = version) {
        /**
         * Overrides the data-class default so only the version prints, leaving out the config and
         * bitmap.
         */
        override fun toString(): String {
            return "Settings(version=$version)"
        }
    }
}
