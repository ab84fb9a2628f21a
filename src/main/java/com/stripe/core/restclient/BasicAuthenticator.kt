/*
 * Handles an HTTP authentication challenge by rebuilding the rejected request with a Basic
 * Authorization header made from the stored username and password.
 */
package com.stripe.core.restclient

import okhttp3.Authenticator
import okhttp3.Credentials
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

internal class BasicAuthenticator(
    private val username: String,
    private val password: String
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request {
        return response
            .request
            .newBuilder()
            .header("Authorization", Credentials.basic(username, password))
            .build()
    }
}
