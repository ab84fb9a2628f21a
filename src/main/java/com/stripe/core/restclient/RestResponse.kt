/*
 * Models a REST call's outcome as three cases, so callers branch with a when expression instead of
 * catching exceptions.
 */
package com.stripe.core.restclient

import com.google.protobuf.Message

/**
 * The outcome of a REST call: the parsed answer [S] on success, the parsed error [E] on any other
 * HTTP status, or a parse error when the answer could not be read.
 */
sealed class RestResponse<S : Message, E : Message> {
    data class Success<S : Message, E : Message>(val response: S) : RestResponse<S, E>()

    data class ServerError<S : Message, E : Message>(
        val statusCode: Int,
        val response: E
    ) : RestResponse<S, E>()

    /**
     * RestClient fills this with the IOException it caught.
     */
    data class ParseError<S : Message, E : Message>(val exception: Exception) : RestResponse<S, E>()
}
