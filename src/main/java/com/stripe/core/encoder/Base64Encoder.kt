/*
 * Encodes a string payload to Base64, returning the encoded text.
 */
package com.stripe.core.encoder

interface Base64Encoder {
    fun encode(payload: String): String
}
