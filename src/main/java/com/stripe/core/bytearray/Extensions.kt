/*
 * Converts between byte arrays and lowercase two-digit-per-byte hexadecimal strings.
 */
package com.stripe.core.bytearray

object Extensions {
    fun ByteArray.toHexString() : String {
        return this.joinToString("") { "%02x".format(it) }
    }

    fun String.hexStringToByteArray() = ByteArray(this.length / 2) { this.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
}
