/*
 * Sends protobuf RPCs over HTTP. A call wraps the serialized API request in an envelope that
 * carries a fresh id and the caller's context. It posts that envelope synchronously with the
 * shared OkHttp client, then turns the HTTP response into a typed CrpcResponse using the caller's
 * builder functions. The base URL and context come from providers on every call. The interceptors
 * are fixed when Builder.build runs and see each sent call before and after. Instances come only
 * from Builder, since the constructor is private.
 */
package com.stripe.core.crpcclient

import com.google.protobuf.Message
import com.stripe.core.crpcclient.CrpcResponse.Companion.toCrpcResponse
import com.stripe.proto.model.common.CommonModel
import com.stripe.proto.model.common.DeviceModel
import com.stripe.proto.net.rpc.base.Rpc
import com.stripe.proto.net.rpc.base.Rpc.RpcEC
import java.io.IOException
import java.util.concurrent.atomic.AtomicLong
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Calls cRPC methods. Each call posts an [Rpc.RpcRequest], holding the API request and the
 * caller's context, to `<base URL>/<service>/<method>` and reads the [Rpc.RpcResponse] back.
 */
class CrpcClient private constructor(
    private val httpClient: OkHttpClient,
    private val baseUrlProvider: BaseUrlProvider,
    private val contextProvider: CrpcRequestContextProvider,
    private val interceptors: List<CustomCrpcInterceptor>
) {
    /**
     * This counter is shared by all calls on this client, so ids rise 1, 2, 3 even across threads,
     * and each id goes with its request into response parsing.
     */
    private val lastRequestId = AtomicLong()

    /**
     * Blocks until the answer is read. A base URL that does not parse, or a call that fails to
     * reach the server, gives a SERVER_UNREACHABLE error; the interceptors see only calls that were
     * sent.
     */
    fun <T : Message, TB : Message.Builder> call(
        service: String,
        method: String,
        apiRequest: Message,
        tbInit: () -> TB,
        tBuild: (TB) -> T
    ): CrpcResponse<T> {
        // Each name is appended as its own path segment. For example, a base URL with path /api,
        // service Foo and method Bar gives /api/Foo/Bar. The early return comes before an id is
        // taken and before any interceptor runs.
        val url = baseUrlProvider.getBaseUrl().toHttpUrlOrNull()
            ?.newBuilder()
            ?.addPathSegment(service)
            ?.addPathSegment(method)
            ?.build()
            ?: return CrpcResponse.RpcError(RpcEC.SERVER_UNREACHABLE, "No base URL for $service")
        // The id is taken only once the URL is known, so failed URL lookups leave no gaps in the
        // sequence.
        val rpcRequest = Rpc.RpcRequest.newBuilder()
            .setId(lastRequestId.incrementAndGet())
            .setService(service)
            .setMethod(method)
            .setContent(apiRequest.toByteString())
            .setVersionInfo(contextProvider.getVersionInfo())
            .setDeviceInfo(contextProvider.getDeviceInfo())
            .setSessionToken(contextProvider.getSessionToken() ?: "")
            .build()
        // The body is the whole envelope in binary protobuf form, not the bare API request.
        val okHttpRequest = Request.Builder()
            .url(url)
            .post(rpcRequest.toByteArray().toRequestBody(PROTOBUF))
            .build()

        // The interceptors get the same three objects that are then sent, in the order they were
        // added.
        interceptors.forEach { it.preCallAction(okHttpRequest, rpcRequest, apiRequest) }
        val crpcResponse = try {
            // execute blocks the calling thread. use closes the response even if parsing throws.
            // Only IOException is caught, so any other exception leaves before the post-call
            // interceptors run.
            httpClient.newCall(okHttpRequest).execute().use {
                it.toCrpcResponse(rpcRequest.id, tbInit, tBuild)
            }
        } catch (e: IOException) {
            // A null exception message becomes an empty string.
            CrpcResponse.RpcError(RpcEC.SERVER_UNREACHABLE, e.message ?: "")
        }
        // Post-call interceptors also see the SERVER_UNREACHABLE response that comes from an
        // IOException.
        interceptors.forEach { it.postCallAction(okHttpRequest, rpcRequest, apiRequest, crpcResponse) }
        return crpcResponse
    }

    /**
     * Read at each call, so the URL follows the environment.
     */
    fun interface BaseUrlProvider {
        fun getBaseUrl(): String
    }

    /**
     * The caller's context, read at each call and sent with the request.
     */
    interface CrpcRequestContextProvider {
        fun getDeviceInfo(): DeviceModel.DeviceInfo

        fun getVersionInfo(): CommonModel.VersionInfoPb

        fun getLocalIp(): String

        /**
         * Null when there is no session; the request then carries an empty token.
         */
        fun getSessionToken(): String?
    }

    class Builder(
        private val httpClient: OkHttpClient,
        private val baseUrlProvider: BaseUrlProvider,
        private val contextProvider: CrpcRequestContextProvider
    ) {
        /**
         * The list is mutable only inside the builder; build copies it.
         */
        private val interceptors = ArrayList<CustomCrpcInterceptor>()

        /**
         * Interceptors run in the order they were added.
         */
        fun addCustomCrpcInterceptor(interceptor: CustomCrpcInterceptor) = apply {
            interceptors += interceptor
        }

        /**
         * Because toList copies the list, interceptors added after build do not reach clients
         * already built.
         */
        fun build() = CrpcClient(httpClient, baseUrlProvider, contextProvider, interceptors.toList())
    }

    private companion object {
        /**
         * The media type sent with every request body.
         */
        val PROTOBUF = "application/x-protobuf".toMediaType()
    }
}
