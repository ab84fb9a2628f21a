package com.stripe.core.crpcclient

import com.google.protobuf.Message
import com.stripe.proto.net.rpc.base.Rpc
import okhttp3.Request

/** CustomCrpcInterceptor provides an abstraction that allows for cRPC operations to be logged
 * according to customized logic. */
abstract class CustomCrpcInterceptor(val name: String) {
    /**
     * Allowing customized logic to run before a HTTP request is sent to a cRPC method.
     */
    abstract fun preCallAction(okHttpRequest: Request, rpcRequest: Rpc.RpcRequest, apiRequest: Message)

    /**
     * Allowing customized logic to run after a HTTP request is sent to a cRPC method.
     */
    abstract fun <T : Message> postCallAction(
        okHttpRequest: Request,
        rpcRequest: Rpc.RpcRequest,
        apiRequest: Message,
        crpcResponse: CrpcResponse<out T>
    )
}
