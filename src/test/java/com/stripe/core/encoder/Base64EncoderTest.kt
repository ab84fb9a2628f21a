/*
 * Checks that the encoder works on UTF-8 bytes, so é takes two bytes, and that it returns a single
 * line with no breaks.
 */
package com.stripe.core.encoder

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Base64EncoderTest {
    @Test
    fun encodesUtf8OnOneLine() {
        val encoder: Base64Encoder = EncoderModuleBase64Encoder()
        assertEquals("dXMsqbspYPBqd69cVKXt", encoder.encode("user:passwordé"))
    }
}
