/*
 * Lists the device facts that DeviceInfoRepository forwards, from hardware and software versions
 * to key identifiers.
 */
package com.stripe.core.device

import com.stripe.proto.model.common.DeviceModel

/**
 * The interface that to which this repository delegates.
 */
internal interface PlatformDeviceInfo {
    val serialNumber: String
    val hardwareVersion: String
    val softwareVersion: String
    val hardwareModel: DeviceModel.HardwareModel
    val mainlandDeviceType: String
    /**
     * The firmware, config and key identifiers are nullable and may be absent.
     */
    val firmwareVersion: String?
    val configVersion: String?
    val pinKeyProfileId: String?
    val macKeyProfileId: String?
    val emvKeyProfileId: String?
    val pinKeysetId: String?
}
