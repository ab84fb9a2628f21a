/*
 * Declares the callbacks that return reader settings and AID data, and report whether each
 * settings, display or AID update succeeded.
 */
package com.stripe.core.hardware.emv

/**
 * Receives the results of ReaderConfigurationUpdateController's reads and updates.
 */
interface ConfigurationListener {
    fun handleReaderSettings(settings: Map<String, Any>)
    fun handleUpdateReaderSettings(success: Boolean)
    fun handleDisplaySettings(success: Boolean)
    fun handleReaderAid(aidData: Map<String, Any>)
    fun handleUpdateReaderAidData(success: Boolean)
}
