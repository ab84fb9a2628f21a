/*
 * Checks that ApiDeviceInfoProvider builds the device info from the platform values that
 * DeviceInfoRepository passes on, lets the decorator change the builder last, and returns the
 * result together with the mainland device type. Platform fixes every value and leaves the key and
 * version fields null, and the connectivity repository reports no IP.
 */
package com.stripe.core.device

import com.stripe.core.connectivity.ConnectivityRepository
import com.stripe.proto.model.common.DeviceModel
import org.junit.Assert.assertEquals
import org.junit.Test

class ApiDeviceInfoProviderTest {
    private object Platform : PlatformDeviceInfo {
        override val serialNumber = "SER1"
        override val hardwareVersion = "hw1"
        override val softwareVersion = "sw1"
        override val hardwareModel = DeviceModel.HardwareModel.STRIPE_S700
        override val mainlandDeviceType = "stripe_s700"
        override val firmwareVersion: String? = null
        override val configVersion: String? = null
        override val pinKeyProfileId: String? = null
        override val macKeyProfileId: String? = null
        override val emvKeyProfileId: String? = null
        override val pinKeysetId: String? = null
    }

    @Test
    fun deviceInfoComesFromTheRepositoryWithTheDecoratorLast() {
        val noIp = object : ConnectivityRepository() {
            override fun getIpAddress(): String? = null
        }
        val decorator = object : ApiDeviceInfoProvider.PlatformDeviceInfoDecorator {
            override fun decorate(builder: DeviceModel.DeviceInfo.Builder) {
                // Appending to the current value shows that the decorator already sees sw1, so it
                // runs after the repository has filled the builder.
                builder.hostOsVersion = builder.hostOsVersion + "+decorated"
            }
        }

        val info = ApiDeviceInfoProvider(noIp, DeviceInfoRepository(Platform), decorator).getDeviceInfo()

        // A null IP becomes an empty deviceIp, and the serial number serves as the device UUID.
        val expected = DeviceModel.DeviceInfo.newBuilder()
            .setDeviceClass(DeviceModel.DeviceInfo.DeviceClass.READER)
            .setDeviceUuid("SER1")
            .setHardwareModel(DeviceModel.HardwareModel.STRIPE_S700)
            .setHostHwVersion("hw1")
            .setHostOsVersion("sw1+decorated")
            .setDeviceIp("")
            .build()
        assertEquals(ApiDeviceInfo(expected, "stripe_s700"), info)
    }
}
