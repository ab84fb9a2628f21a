/*
 * Builds the device description sent to the Stripe API by filling a DeviceInfo builder from the
 * device and connectivity repositories. It then lets a platform decorator adjust the builder,
 * builds it and pairs it with the device type.
 */
package com.stripe.core.device

import com.stripe.core.connectivity.ConnectivityRepository
import com.stripe.proto.model.common.DeviceModel
import javax.inject.Inject

/**
 * A class that knows how to assemble the device info that gets sent to the Stripe API.
 */
internal class ApiDeviceInfoProvider @Inject constructor(
    private val connectivityRepository: ConnectivityRepository,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val platformDeviceInfoDecorator: PlatformDeviceInfoDecorator,
) {
    /**
     * Reads the repositories again on every call, so each result reflects their values at that
     * moment.
     */
    fun getDeviceInfo(): ApiDeviceInfo {
        with(
            DeviceModel.DeviceInfo.newBuilder()
                .setDeviceClass(DeviceModel.DeviceInfo.DeviceClass.READER)
                .setDeviceUuid(deviceInfoRepository.serialNumber)
                .setHardwareModel(deviceInfoRepository.hardwareModel)
                .setHostHwVersion(deviceInfoRepository.hardwareVersion)
                .setHostOsVersion(deviceInfoRepository.softwareVersion)
                .setDeviceIp(connectivityRepository.getIpAddress() ?: "")
        ) {
            // The decorator runs before build(), so any field it sets or overwrites ends up in the
            // message.
            platformDeviceInfoDecorator.decorate(this)
            return ApiDeviceInfo(
                plymouthDeviceInfo = this.build(),
                mainlandDeviceType = deviceInfoRepository.mainlandDeviceType
            )
        }
    }

    interface PlatformDeviceInfoDecorator {
        /**
         * Leaves the builder unchanged, for platforms that add nothing.
         */
        object NoOp : PlatformDeviceInfoDecorator {
            override fun decorate(builder: DeviceModel.DeviceInfo.Builder) {}
        }

        fun decorate(builder: DeviceModel.DeviceInfo.Builder)
    }
}
