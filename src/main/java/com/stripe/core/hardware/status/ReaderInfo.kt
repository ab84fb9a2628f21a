package com.stripe.core.hardware.status

/**
 * What the reader reports about itself. Every field is null when the reader did not report it.
 *
 * @param batteryLevel the battery charge as a fraction, from 0 to 1.
 */
data class ReaderInfo(
    val batteryPercentage: Int?,
    val batteryLevel: Float?,
    val configVersion: String?,
    val deviceSettingVersion: String?,
    val emvKeyProfileId: String?,
    val firmwareVersion: String?,
    val hardwareVersion: String?,
    val macKeyProfileId: String?,
    val pinKeyProfileId: String?,
    val pinKsn: String?,
    val trackKeyProfileId: String?,
    val serialNumber: String?
)
