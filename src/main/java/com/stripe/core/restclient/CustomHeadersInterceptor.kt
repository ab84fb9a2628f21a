/*
 * Adds a fixed set of headers to every outgoing request, then passes the request on down the
 * OkHttp chain.
 */
package com.stripe.core.restclient

import okhttp3.Interceptor
import okhttp3.Response

internal class CustomHeadersInterceptor(
    private val customHeaders: Map<String, String>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        for ((name, value) in customHeaders) {
            // header() replaces any existing value under the same name instead of appending
            // another.
            requestBuilder.header(name, value)
        }

        return chain.proceed(requestBuilder.build())
    }
}
