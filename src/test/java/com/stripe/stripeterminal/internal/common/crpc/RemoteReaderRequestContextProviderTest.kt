/*
 * Checks that RemoteReaderRequestContextProvider takes its device info from a shared
 * TerminalStatusManager and its session token from its own mutable token property. The first test
 * reads the provider directly. The second sends a real cRPC call through CrpcClient to a
 * StandInServer, with an interceptor that records the outgoing RpcRequest. The test can then
 * compare the context the client attached with what the provider reports. Both tests use the same
 * reader, and the device info carries its details only after it is set as connected.
 */
package com.stripe.stripeterminal.internal.common.crpc

import com.google.protobuf.Message
import com.stripe.core.crpcclient.CrpcClient
import com.stripe.core.crpcclient.CrpcResponse
import com.stripe.core.crpcclient.CustomCrpcInterceptor
import com.stripe.core.crpcclient.dagger.GatorModule
import com.stripe.core.environment.EnvironmentProvider
import com.stripe.proto.api.gator.GatorApi
import com.stripe.proto.api.gator.GatorService
import com.stripe.proto.model.common.CommonModel
import com.stripe.proto.model.common.DeviceModel
import com.stripe.proto.net.rpc.base.Rpc
import com.stripe.standin.StandInServer
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.IpReader
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RemoteReaderRequestContextProviderTest {
    private val terminalStatusManager = TerminalStatusManager()
    /**
     * The provider holds the same TerminalStatusManager that the tests change, so connecting a
     * reader there changes what the provider reports. JUnit builds a new test instance for each
     * test method, so every test starts with no reader connected and no token.
     */
    private val provider = RemoteReaderRequestContextProvider(terminalStatusManager)
    private val reader = Reader(DeviceType.WISEPOS_E, "WPE-1", "2.0", IpReader(ipAddress = "10.0.0.5"))

    @Test
    fun contextFollowsTheConnectedReaderAndToken() {
        // With no reader connected, the test expects the device info to hold only the local IP,
        // leaving the class, uuid, model and OS version unset.
        assertEquals(DeviceModel.DeviceInfo.newBuilder().setDeviceIp(provider.getLocalIp()).build(), provider.getDeviceInfo())

        // Once the reader is connected, the test expects its serial number as the device uuid, its
        // device type as the hardware model and its software version as the host OS version.
        terminalStatusManager.setConnectedReader(reader)
        // The reader's own IP gives way to the local one.
        assertEquals(
            DeviceModel.DeviceInfo.newBuilder()
                .setDeviceClass(DeviceModel.DeviceInfo.DeviceClass.READER)
                .setDeviceUuid("WPE-1")
                .setHardwareModel(DeviceModel.HardwareModel.WISEPOS_E)
                .setHostOsVersion("2.0")
                .setDeviceIp(provider.getLocalIp())
                .build(),
            provider.getDeviceInfo()
        )
        assertEquals(CommonModel.VersionInfoPb.ClientType.ANDROID_SDK, provider.getVersionInfo().clientType)

        assertEquals("", provider.getSessionToken())
        // The token is read from the property on every call, so an assignment shows up in the next
        // getSessionToken.
        provider.token = "sess_1"
        assertEquals("sess_1", provider.getSessionToken())
    }

    @Test
    fun crpcCallCarriesTheContext() {
        terminalStatusManager.setConnectedReader(reader)
        provider.token = "sess_2"
        val sent = mutableListOf<Rpc.RpcRequest>()
        // preCallAction receives the RpcRequest that CrpcClient has already built, so recording it
        // here captures the context fields exactly as they were sent. postCallAction does nothing.
        val recorder = object : CustomCrpcInterceptor("recorder") {
            override fun preCallAction(okHttpRequest: Request, rpcRequest: Rpc.RpcRequest, apiRequest: Message) {
                sent += rpcRequest
            }

            override fun <T : Message> postCallAction(
                okHttpRequest: Request,
                rpcRequest: Rpc.RpcRequest,
                apiRequest: Message,
                crpcResponse: CrpcResponse<out T>
            ) = Unit
        }
        // use closes the server when the block ends, even if an assertion inside it fails.
        StandInServer.start().use { standIn ->
            val environmentProvider = EnvironmentProvider().apply { environment = standIn.environment }
            // The provider is passed as the client's source of request context. GatorModule
            // derives the service URL from the environment, which points at the StandInServer.
            val crpcClient = CrpcClient.Builder(
                OkHttpClient(),
                GatorModule.provideServiceUrlProvider(environmentProvider),
                provider
            ).addCustomCrpcInterceptor(recorder).build()
            val event = GatorService.EventResultPb.newBuilder().setEvent("connect").build()

            val response = GatorApi(crpcClient).reportEvent(
                GatorService.ReportEventRequest.newBuilder().addEvents(event).build()
            )

            // The call must succeed, and the server must have received exactly the one event that
            // was sent.
            assertTrue(response is CrpcResponse.Success)
            assertEquals(listOf(event), standIn.receivedEvents)
            // single() also fails the test if the interceptor ran zero times or more than once.
            val request = sent.single()
            // The sent device info is compared with a fresh call to the provider. The two match
            // only because the reader and the token have not changed since the call.
            assertEquals(provider.getDeviceInfo(), request.deviceInfo)
            assertEquals("WPE-1", request.deviceInfo.deviceUuid)
            assertEquals(provider.getVersionInfo(), request.versionInfo)
            assertEquals("sess_2", request.sessionToken)
        }
    }
}
