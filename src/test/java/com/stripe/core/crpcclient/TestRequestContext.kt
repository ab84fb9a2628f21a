/*
 * Supplies fixed device, version, IP and session values, so tests can compare RPC envelopes
 * against them exactly; getDeviceInfo takes its IP from getLocalIp, so both report ip-1.
 */
package com.stripe.core.crpcclient

import com.google.protobuf.StringValue
import com.stripe.proto.model.common.CommonModel
import com.stripe.proto.model.common.DeviceModel

/** A fixed caller context for clients under test. */
object TestRequestContext : CrpcClient.CrpcRequestContextProvider {
    override fun getDeviceInfo(): DeviceModel.DeviceInfo =
        DeviceModel.DeviceInfo.newBuilder().setDeviceUuid("device-1").setDeviceIp(getLocalIp()).build()

    override fun getVersionInfo(): CommonModel.VersionInfoPb = CommonModel.VersionInfoPb.newBuilder()
        .setClientType(CommonModel.VersionInfoPb.ClientType.ANDROID_SDK)
        .setClientVersion(StringValue.of("9.9.9"))
        .build()

    override fun getLocalIp() = "ip-1"

    override fun getSessionToken() = "session-1"
}
