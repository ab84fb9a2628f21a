/*
 * Declares a named pair of hooks for a REST call: one receives the service, method, HTTP request
 * and optional protobuf request, and the other also receives the response.
 */
package com.stripe.core.restclient

import com.google.protobuf.Message
import okhttp3.Request

abstract class CustomRestInterceptor(val name: String) {

    abstract fun preCallAction(
        service: String,
        method: String,
        okHttpRequest: Request,
        rpcRequest: Message?
    )

    abstract fun <S : Message, E : Message> postCallAction(
        service: String,
        method: String,
        okHttpRequest: Request,
        rpcRequest: Message?,
        response: RestResponse<S, E>
    )
}
