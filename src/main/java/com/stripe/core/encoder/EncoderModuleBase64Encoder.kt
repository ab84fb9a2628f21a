/*
 * Base64-encodes a string's UTF-8 bytes as one line with no line breaks.
 */
package com.stripe.core.encoder

import android.util.Base64

internal class EncoderModuleBase64Encoder internal constructor() : Base64Encoder {
    override fun encode(payload: String): String {
        return Base64.encodeToString(payload.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }
}
