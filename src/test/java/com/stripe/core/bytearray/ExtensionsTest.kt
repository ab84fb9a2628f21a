/*
 * Checks hex conversion both ways: an odd trailing digit is dropped, so "0af" gives one byte, and
 * output is lowercase with two digits per byte, so -1 becomes ff.
 */
package com.stripe.core.bytearray

import com.stripe.core.bytearray.Extensions.hexStringToByteArray
import com.stripe.core.bytearray.Extensions.toHexString
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class ExtensionsTest {
    @Test
    fun hexBothWays() {
        assertArrayEquals(byteArrayOf(10, -1), "0aff".hexStringToByteArray())
        assertArrayEquals(byteArrayOf(10), "0af".hexStringToByteArray())
        assertEquals("0aff80", byteArrayOf(10, -1, -128).toHexString())
    }
}
