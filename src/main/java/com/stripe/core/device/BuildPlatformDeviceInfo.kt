/*
 * Fills PlatformDeviceInfo from BuildWrapper. Serial, hardware and software versions are read on
 * every access, while the model and the reader-only fields are fixed when the object is made. For
 * example, an empty base OS with SDK level 30 gives software version "30".
 */
package com.stripe.core.device

import com.stripe.proto.model.common.DeviceModel
import javax.inject.Inject

/**
 * The Android device this runs on, read from its Build fields. Those name no reader model, so the
 * device counts as an off-the-shelf one, and what only a reader holds (firmware, config and key
 * profiles) is null.
 */
internal class BuildPlatformDeviceInfo @Inject constructor(
    private val buildWrapper: BuildWrapper
) : PlatformDeviceInfo {
    override val serialNumber: String
        get() = buildWrapper.serial
    override val hardwareVersion: String
        get() = buildWrapper.hardware
    /**
     * The base OS where the platform has one, the SDK level otherwise.
     */
    override val softwareVersion: String
        get() = buildWrapper.baseOs.ifEmpty { buildWrapper.sdkInt.toString() }
    override val hardwareModel = DeviceModel.HardwareModel.COTS_DEVICE
    /**
     * This value is derived from the model's enum name, so COTS_DEVICE gives "cots_device".
     */
    override val mainlandDeviceType = hardwareModel.name.lowercase()
    /**
     * These null fields tell consumers that this device has no reader firmware, config or key
     * profiles.
     */
    override val firmwareVersion: String? = null
    override val configVersion: String? = null
    override val pinKeyProfileId: String? = null
    override val macKeyProfileId: String? = null
    override val emvKeyProfileId: String? = null
    override val pinKeysetId: String? = null
}
