/*
 * Pairs the device info message with a separate device-type string.
 */
package com.stripe.core.device

import com.stripe.proto.model.common.DeviceModel

data class ApiDeviceInfo(
    val plymouthDeviceInfo: DeviceModel.DeviceInfo,
    val mainlandDeviceType: String,
)
