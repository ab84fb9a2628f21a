/*
 * Builds the request context that the cRPC client attaches to SDK calls. Device info starts from
 * the connected reader's details, or from an empty record when no reader is connected, and is then
 * stamped with the local IP. Version info marks the client as the Android SDK. Subclasses supply
 * only the session token.
 */
package com.stripe.stripeterminal.internal.common.crpc

import com.google.protobuf.StringValue
import com.stripe.core.crpcclient.CrpcClient
import com.stripe.proto.model.common.CommonModel
import com.stripe.proto.model.common.DeviceModel
import com.stripe.stripeterminal.internal.common.TerminalStatusManager

abstract class SdkCrpcRequestContextProvider(
    private val terminalStatusManager: TerminalStatusManager
) : CrpcClient.CrpcRequestContextProvider {

    override fun getDeviceInfo(): DeviceModel.DeviceInfo {
        // Start from the connected reader's device info when there is one
        val builder = terminalStatusManager.getConnectedReader()
            ?.toDeviceInfo()
            ?.toBuilder()
            ?: DeviceModel.DeviceInfo.newBuilder()
        // This runs after the builder is chosen, so it replaces any IP copied from the reader's
        // info.
        builder.setDeviceIp(getLocalIp())
        return builder.build()
    }

    /**
     * A new message is built on each call.
     */
    override fun getVersionInfo(): CommonModel.VersionInfoPb =
        CommonModel.VersionInfoPb
            .newBuilder()
            .setClientType(CommonModel.VersionInfoPb.ClientType.ANDROID_SDK)
            .setClientVersion(StringValue.of("2.1.0"))
            .build()

    override fun getLocalIp(): String = "TODO"
}
