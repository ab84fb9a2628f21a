package com.stripe.core.device

import javax.inject.Inject
import javax.inject.Singleton

/**
 * A class which stores information about this device.
 * These methods delegate to the sources of truth stored in [PlatformDeviceInfo].
 */
@Singleton
internal class DeviceInfoRepository @Inject constructor(
    private val platformDeviceInfo: PlatformDeviceInfo,
) : PlatformDeviceInfo by platformDeviceInfo
