package com.stripe.stripeterminal.external.models

import com.stripe.proto.model.common.DeviceModel

/**
 * A card reader. [ipReader] is set only for a reader registered with the API and reached over the
 * network.
 */
data class Reader(
    val deviceType: DeviceType,
    val serialNumber: String,
    val softwareVersion: String,
    val ipReader: IpReader? = null,
) {
    /**
     * The reader as the device info of cRPC requests: a reader of [deviceType]'s hardware model,
     * identified by its serial number, with its software version and, for an ip reader, its IP.
     */
    fun toDeviceInfo(): DeviceModel.DeviceInfo =
        DeviceModel.DeviceInfo.newBuilder()
            .setDeviceClass(DeviceModel.DeviceInfo.DeviceClass.READER)
            .setDeviceUuid(serialNumber)
            .setHardwareModel(deviceType.hardwareModel)
            .setHostOsVersion(softwareVersion)
            .setDeviceIp(ipReader?.ipAddress.orEmpty())
            .build()
}

/**
 * What the API knows of a registered reader. Every field is null when the API left it out.
 */
data class IpReader(
    val id: String? = null,
    val baseUrl: String? = null,
    val ipAddress: String? = null,
    val label: String? = null,
    /**
     * "true" or "false", as text.
     */
    val livemode: String? = null,
    /**
     * Only the id is known when the reader comes from the API.
     */
    val location: Location? = null,
    val status: String? = null,
)
