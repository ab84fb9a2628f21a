/*
 * Maps each reader kind to its API name and to its device-info hardware model, so a kind can be
 * looked up from API text and sent in cRPC device info. Lookup by name falls back to UNKNOWN,
 * whose model is HARDWARE_MODEL_INVALID.
 */
package com.stripe.stripeterminal.external.models

import com.stripe.proto.model.common.DeviceModel

/**
 * The kinds of reader. [deviceName] is the name the API uses for the kind; [hardwareModel] is the
 * model reported in a reader's device info.
 */
enum class DeviceType(
    val deviceName: String,
    val hardwareModel: DeviceModel.HardwareModel,
) {
    CHIPPER_2X("chipper_2x", DeviceModel.HardwareModel.CHIPPER_2X),
    STRIPE_M2("stripe_m2", DeviceModel.HardwareModel.STRIPE_M2),
    WISEPAD_3("wisepad_3", DeviceModel.HardwareModel.WISEPAD_3),
    WISEPOS_E("wisepos_e", DeviceModel.HardwareModel.WISEPOS_E),
    STRIPE_S700("stripe_s700", DeviceModel.HardwareModel.STRIPE_S700),
    VERIFONE_P400("verifone_p400", DeviceModel.HardwareModel.VERIFONE_P400),
    COTS_DEVICE("cots_device", DeviceModel.HardwareModel.COTS_DEVICE),
    /**
     * Also the answer for null or unmatched names, such as fromDeviceName("stripe_m3"); matching
     * is case-sensitive, so "Stripe_M2" gives UNKNOWN too.
     */
    UNKNOWN("unknown", DeviceModel.HardwareModel.HARDWARE_MODEL_INVALID);

    companion object {
        /**
         * The kind named [deviceName], or [UNKNOWN] when no kind has that name.
         */
        fun fromDeviceName(deviceName: String?): DeviceType =
            entries.firstOrNull { it.deviceName == deviceName } ?: UNKNOWN
    }
}
