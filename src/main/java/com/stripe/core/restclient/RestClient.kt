/*
 * Resolves each request path against the environment's API base URL and runs the call
 * synchronously through OkHttp on the calling thread. post and get differ only in where the
 * request message goes: into a form body or into query parameters. execute turns every outcome
 * into a RestResponse instead of throwing, and parses the JSON body into a new message built from
 * the prototype passed in.
 */
package com.stripe.core.restclient

import com.google.protobuf.Message
import com.google.protobuf.util.JsonFormat
import com.stripe.core.environment.EnvironmentProvider
import java.io.IOException
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Calls the payments API (Mainland) at the base URL the environment names at the time of each
 * call. Requests go as form bodies, or as query parameters for GET. A 2xx JSON answer is merged
 * into [S], any other status into [E]; an answer that cannot be read, or none at all, is a
 * [RestResponse.ParseError].
 */
class RestClient(
    private val httpClient: OkHttpClient,
    private val environmentProvider: EnvironmentProvider
) {

    fun <S : Message, E : Message> post(
        path: String,
        request: Message,
        headers: Headers,
        success: S,
        error: E
    ): RestResponse<S, E> =
        execute(Request.Builder().url(url(path)).headers(headers).post(request.toFormBody()).build(), success, error)

    fun <S : Message, E : Message> get(
        path: String,
        request: Message,
        headers: Headers,
        success: S,
        error: E
    ): RestResponse<S, E> =
        execute(Request.Builder().url(url(path).withQueryParameters(request)).headers(headers).get().build(), success, error)

    /**
     * The base URL is read on every call, so a change of environment takes effect on the next
     * request. The leading slash is trimmed so that no empty segment is added; for example,
     * "/v1/x" adds the segments v1 and x.
     */
    private fun url(path: String): HttpUrl =
        environmentProvider.environment.mainlandApiUrl.toHttpUrl().newBuilder()
            .addPathSegments(path.trimStart('/'))
            .build()

    private fun <S : Message, E : Message> execute(request: Request, success: S, error: E): RestResponse<S, E> =
        try {
            // use closes the response, and with it the body, whichever branch returns. A non-2xx
            // response still has its body parsed, into the error prototype.
            httpClient.newCall(request).execute().use { response ->
                val body = response.body?.string().orEmpty()
                if (response.isSuccessful) {
                    RestResponse.Success(success.merged(body))
                } else {
                    RestResponse.ServerError(response.code, error.merged(body))
                }
            }
        } catch (e: IOException) {
            // Also covers JSON that does not parse (InvalidProtocolBufferException).
            RestResponse.ParseError(e)
        }

    /**
     * The cast holds because newBuilderForType builds a message of the receiver's own type; the
     * receiver is only used as a prototype and is not changed.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <M : Message> M.merged(json: String): M =
        newBuilderForType().also { JsonFormat.parser().ignoringUnknownFields().merge(json, it) }.build() as M
}
