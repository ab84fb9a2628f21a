/*
 * Wraps the bound PlatformDeviceInfo in one DeviceInfoRepository. The singleton scope means every
 * consumer shares it.
 */
package com.stripe.core.device.dagger

import com.stripe.core.device.DeviceInfoRepository
import com.stripe.core.device.PlatformDeviceInfo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Provides the repository of this device's info.
 */
@Module
internal object DeviceInfoModule {
    @Provides
    @Singleton
    fun provideDeviceInfoRepository(platformDeviceInfo: PlatformDeviceInfo): DeviceInfoRepository {
        return DeviceInfoRepository(platformDeviceInfo)
    }
}
