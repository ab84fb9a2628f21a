/*
 * Checks how toCrpcResponse sorts an HTTP response that carries an RPC envelope, and how
 * CrpcClient runs custom interceptors around a call. parse wraps a body in a 200 response sent at
 * 1000 ms and received at 1250 ms, then decodes it for request id 7. rpcResponse builds the
 * envelope with a settable id and codes. The tests cover success, application and RPC errors, the
 * id check, unparseable and missing bodies, the retryable set, and one full call against a local
 * server.
 */
package com.stripe.core.crpcclient

import com.google.protobuf.Message
import com.stripe.core.crpcclient.CrpcResponse.Companion.toCrpcResponse
import com.stripe.core.environment.EnvironmentProvider
import com.stripe.proto.api.gator.GatorService
import com.stripe.proto.model.common.CommonModel.VersionInfoPb
import com.stripe.proto.net.rpc.base.ApplicationErrorCode.ApplicationEC
import com.stripe.proto.net.rpc.base.Rpc
import com.stripe.proto.net.rpc.base.Rpc.RpcEC
import com.stripe.standin.StandInServer
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CrpcResponseTest {
    private val payload = TestRequestContext.getVersionInfo()

    /**
     * A null body builds a response without any body, which is the case that maps to
     * SERVER_UNREACHABLE.
     */
    private fun parse(body: ByteArray?): CrpcResponse<VersionInfoPb> = Response.Builder()
        .request(Request.Builder().url("http://localhost/").build())
        .protocol(Protocol.HTTP_1_1)
        .code(200)
        .message("OK")
        .apply { body?.let { body(it.toResponseBody()) } }
        .sentRequestAtMillis(1000)
        .receivedResponseAtMillis(1250)
        .build()
        .toCrpcResponse(7, VersionInfoPb::newBuilder) { it.build() }

    /**
     * The payload and the error text "why" stay fixed, so each test varies only the id and the two
     * codes; the defaults give a clean success for id 7.
     */
    private fun rpcResponse(requestId: Long = 7, rpc: RpcEC = RpcEC.RPC_OK, app: ApplicationEC = ApplicationEC.OK) =
        Rpc.RpcResponse.newBuilder().setRequestId(requestId).setRpcErrorCode(rpc).setAppErrorCode(app)
            .setContent(payload.toByteString()).setError("why").build().toByteArray()

    @Test
    fun successCarriesThePayloadAndDuration() {
        val success = parse(rpcResponse()) as CrpcResponse.Success
        assertEquals(payload, success.response)
        // The duration is the receive time minus the send time: 1250 - 1000 = 250 ms.
        assertEquals(250L, success.durationMillis)
    }

    @Test
    fun applicationErrorCarriesCodeAndMessage() {
        val error = parse(rpcResponse(app = ApplicationEC.NOT_FOUND)) as CrpcResponse.ApplicationError
        assertEquals(ApplicationEC.NOT_FOUND, error.code)
        assertEquals("why", error.message)
    }

    @Test
    fun rpcErrorTakesPrecedenceOverApplicationError() {
        val error = parse(rpcResponse(rpc = RpcEC.RPC_ERROR, app = ApplicationEC.INTERNAL)) as CrpcResponse.RpcError
        assertEquals(RpcEC.RPC_ERROR, error.code)
        assertEquals("why", error.message)
    }

    @Test
    fun mismatchedRequestIdIsABadResponseWhateverItsCodes() {
        // Id 8 against the expected 7 gives BAD_RESPONSE even though the envelope carries
        // RPC_ERROR, so the id check outranks the codes.
        assertEquals(RpcEC.BAD_RESPONSE, (parse(rpcResponse(requestId = 8, rpc = RpcEC.RPC_ERROR)) as CrpcResponse.RpcError).code)
    }

    @Test
    fun unparseableBodyIsABadResponse() {
        assertEquals(RpcEC.BAD_RESPONSE, (parse(byteArrayOf(0xFF.toByte())) as CrpcResponse.RpcError).code)
    }

    @Test
    fun missingBodyIsServerUnreachable() {
        assertEquals(RpcEC.SERVER_UNREACHABLE, (parse(null) as CrpcResponse.RpcError).code)
    }

    @Test
    fun onlyProtocolFaultsAreRetryable() {
        // UNRECOGNIZED, the protobuf value for unknown numbers, is filtered out; every other code
        // is wrapped in an RpcError and asked whether it is retryable.
        val retryable = RpcEC.entries.filter { it != RpcEC.UNRECOGNIZED }
            .filter { CrpcResponse.RpcError<VersionInfoPb>(it).retryable() }
        assertEquals(listOf(RpcEC.RPC_OK, RpcEC.BAD_RESPONSE, RpcEC.SERVER_UNREACHABLE), retryable)
    }

    @Test
    fun interceptorsSeeTheRequestBeforeAndTheResponseAfter() {
        // use closes the server when the block ends, even if an assertion fails.
        StandInServer.start().use { standIn ->
            val seen = mutableListOf<String>()
            val interceptor = object : CustomCrpcInterceptor("recording") {
                override fun preCallAction(okHttpRequest: Request, rpcRequest: Rpc.RpcRequest, apiRequest: Message) {
                    // The server has no event yet, so preCallAction runs before the request goes
                    // out; the URL path is /crpc/ followed by the service and the method.
                    assertTrue(standIn.receivedEvents.isEmpty())
                    assertEquals(okHttpRequest.url.encodedPath, "/crpc/${rpcRequest.service}/${rpcRequest.method}")
                    assertEquals(TestRequestContext.getVersionInfo(), rpcRequest.versionInfo)
                    assertEquals(TestRequestContext.getDeviceInfo(), rpcRequest.deviceInfo)
                    seen += "pre ${rpcRequest.service}/${rpcRequest.method} ${rpcRequest.sessionToken} " +
                        (apiRequest as GatorService.ReportEventRequest).role
                }

                override fun <T : Message> postCallAction(
                    okHttpRequest: Request,
                    rpcRequest: Rpc.RpcRequest,
                    apiRequest: Message,
                    crpcResponse: CrpcResponse<out T>
                ) {
                    // By now the server holds one event and the response is a Success, so
                    // postCallAction runs after the reply is parsed.
                    seen += "post ${crpcResponse::class.simpleName} ${standIn.receivedEvents.size}"
                }
            }
            val environmentProvider = EnvironmentProvider().apply { environment = standIn.environment }
            val client = CrpcClient.Builder(OkHttpClient(), { environmentProvider.environment.gatorApiUrl }, TestRequestContext)
                .addCustomCrpcInterceptor(interceptor)
                .build()
            val request = GatorService.ReportEventRequest.newBuilder().setRole("reader")
                .addEvents(GatorService.EventResultPb.newBuilder().setEvent("e")).build()

            client.call("GatorService", "ReportEvent", request, GatorService.ReportEventResponse::newBuilder) { it.build() }

            // session-1 comes from TestRequestContext and reader from the request's role.
            assertEquals(listOf("pre GatorService/ReportEvent session-1 reader", "post Success 1"), seen)
        }
    }
}
