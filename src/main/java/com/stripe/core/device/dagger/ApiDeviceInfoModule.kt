/*
 * Builds an ApiDeviceInfoProvider from connectivity, device info and the platform decorator. The
 * binding is unscoped, so each injection gets a new provider. It wraps the singleton
 * DeviceInfoRepository from DeviceInfoModule.
 */
package com.stripe.core.device.dagger

import com.stripe.core.connectivity.ConnectivityRepository
import com.stripe.core.device.ApiDeviceInfoProvider
import com.stripe.core.device.DeviceInfoRepository
import dagger.Module
import dagger.Provides

/**
 * Provides the assembler of the device info sent to the API.
 */
@Module
internal object ApiDeviceInfoModule {
    @Provides
    fun provideApiDeviceInfoProvider(
        connectivityRepository: ConnectivityRepository,
        deviceInfoRepository: DeviceInfoRepository,
        platformDeviceInfoDecorator: ApiDeviceInfoProvider.PlatformDeviceInfoDecorator
    ): ApiDeviceInfoProvider {
        return ApiDeviceInfoProvider(connectivityRepository, deviceInfoRepository, platformDeviceInfoDecorator)
    }
}
