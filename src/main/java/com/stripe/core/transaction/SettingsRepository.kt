package com.stripe.core.transaction

import android.util.Base64
import com.google.protobuf.ByteString
import com.stripe.core.storage.SharedPrefs
import com.stripe.proto.terminal.terminal.pub.message.config.TippingConfigModel.TippingConfigPb
import javax.inject.Inject
import javax.inject.Singleton

private const val TIPPING_CONFIG = "tipping_config"

@Singleton
class SettingsRepository @Inject internal constructor(
  private val sharedPrefs: SharedPrefs
) {

  /**
   * A null value is stored as an empty string, which parses back as the default TippingConfigPb,
   * so reads never return null.
   */
  var tippingConfig: TippingConfigPb?
    get() {
      return getSerializedTippingConfig(sharedPrefs)
    }
    set(value) {
      putSerializedTippingConfig(sharedPrefs, value)
    }

  var settings: Settings
    get() {
      return _settings
    }
    set(value) {
      _settings = value
    }

  private fun getSerializedTippingConfig(prefs: SharedPrefs): TippingConfigPb {
    val string = prefs.getSharedPreferences().getString(TIPPING_CONFIG, "")
    val bytes = ByteString.copyFrom(Base64.decode(string, Base64.NO_WRAP))
    return TippingConfigPb.parseFrom(bytes)
  }

  private fun putSerializedTippingConfig(
    prefs: SharedPrefs,
    tippingConfig: TippingConfigPb?
  ) {
    // apply() writes asynchronously, and the message bytes are kept as Base64 text, which a
    // string holds without loss (as UTF-8 text, bytes from 0x80 up would not survive).
    prefs.getSharedPreferences().edit()
        .putString(
            TIPPING_CONFIG,
            tippingConfig?.toByteArray()?.let { Base64.encodeToString(it, Base64.NO_WRAP) } ?: "",
        )
        .apply()
  }

  companion object {

    // Shared by all instances of the repository.
    private var _settings = Settings.DEFAULT
  }
}
