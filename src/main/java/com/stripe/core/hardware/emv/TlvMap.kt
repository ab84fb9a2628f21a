/*
 * Parses EMV BER-TLV hex into an ordered tag-to-value map, reads a few well-known tags from it,
 * and writes the map back as BER-TLV. toTlvMap walks the bytes once, reading a tag, then a length,
 * then that many value bytes, and rejects the whole blob if any entry is malformed. The derived
 * properties and toTlvString only read the map, so a TlvMap is not changed after it is built.
 */
package com.stripe.core.hardware.emv

import java.util.Locale

/**
 * EMV data as a map from tag to value, both in uppercase hex, e.g. "9F39" to "05". Entries keep
 * the order of the blob they were parsed from.
 */
class TlvMap(tags: Map<String, String>) : Map<String, String> by tags {

    /**
     * The application's name: the Application Preferred Name (9F12), else the Application Label
     * (50); empty when neither is present.
     */
    val applicationName: String
        get() = (this["9F12"] ?: this["50"])?.let { decodeText(it) } ?: ""

    /**
     * The Language Preference (5F2D) as two-letter codes, e.g. "656E6672" gives ["en", "fr"];
     * null when absent.
     */
    val languagePreferences: List<String>?
        get() = this["5F2D"]?.let { decodeText(it).chunked(2) }

    /**
     * INTERAC_PRESENT for the Interac application, by its AID (4F, else 9F06), else CARD_PRESENT.
     */
    val sourceType: SourceType
        get() = if ((this["4F"] ?: this["9F06"])?.startsWith(INTERAC_AID) == true) {
            SourceType.INTERAC_PRESENT
        } else {
            SourceType.CARD_PRESENT
        }

    /**
     * The entries back as one BER-TLV hex string, as the reader takes terminal settings.
     */
    fun toTlvString(): String = entries.joinToString("") { (tag, value) ->
        val length = value.length / 2
        // A length below 0x80 is written as one byte, a length up to 0xFF as 81 plus one byte, and
        // anything larger as 82 plus two bytes; for example, a 200-byte value gets 81C8 and a
        // 300-byte value gets 82012C.
        val lengthHex = when {
            length < 0x80 -> "%02X".format(length)
            length <= 0xFF -> "81%02X".format(length)
            else -> "82%04X".format(length)
        }
        tag + lengthHex + value
    }

    companion object {
        private const val INTERAC_AID = "A0000002771010"
        private val HEX = Regex("([0-9A-Fa-f]{2})*")

        /**
         * Maps each byte to one ISO-8859-1 character, so every pair of hex digits gives exactly
         * one character; languagePreferences relies on this when it splits the codes by two.
         */
        private fun decodeText(hex: String): String =
            String(ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }, Charsets.ISO_8859_1)

        /**
         * Parses a BER-TLV hex string. Tags may span several bytes and lengths may take the long
         * form. Constructed values are kept whole, not parsed into their own entries. Returns null
         * when the string is not hex or an entry runs past its end.
         */
        fun toTlvMap(tlvBlob: String): TlvMap? {
            if (!HEX.matches(tlvBlob)) return null
            val bytes = ByteArray(tlvBlob.length / 2) { tlvBlob.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
            // LinkedHashMap keeps tags in blob order; a repeated tag keeps its first position but
            // takes the last value.
            val entries = LinkedHashMap<String, String>()
            var position = 0
            // Returns the next byte as 0..255, or null at the end, which each caller turns into a
            // null result.
            fun next(): Int? = if (position < bytes.size) bytes[position++].toInt() and 0xFF else null

            while (position < bytes.size) {
                val tagStart = position
                // Low five bits all set: the tag goes on while the following bytes have bit 8 set.
                var tagByte = next() ?: return null
                // For example, 9F has its low five bits all set, so the next byte, 39, is read; 39
                // lacks bit 8, so the tag ends as 9F39. A tag starting with 50 is a single byte.
                if (tagByte and 0x1F == 0x1F) {
                    do {
                        tagByte = next() ?: return null
                    } while (tagByte and 0x80 != 0)
                }
                val tagEnd = position

                var length = next() ?: return null
                if (length and 0x80 != 0) {
                    // Long form: the low bits count the length bytes that follow. 0x80 alone is
                    // the indefinite form, which EMV does not use.
                    val count = length and 0x7F
                    // A count of zero, or of more than three, is refused; three bytes cap the
                    // length at 16,777,215, which fits in an Int.
                    if (count == 0 || count > 3) return null
                    length = 0
                    // For example, 82 01 2C reads two bytes: ((0 shl 8) or 0x01) shl 8 or 0x2C
                    // gives 300.
                    repeat(count) { length = (length shl 8) or (next() ?: return null) }
                }
                if (position + length > bytes.size) return null

                // Uppercasing with Locale.ROOT keeps the hex letters the same whatever the device
                // locale, which lookups such as this["9F12"] depend on.
                entries[tlvBlob.substring(tagStart * 2, tagEnd * 2).uppercase(Locale.ROOT)] =
                    tlvBlob.substring(position * 2, (position + length) * 2).uppercase(Locale.ROOT)
                position += length
            }
            return TlvMap(entries)
        }
    }
}

/**
 * Same as [TlvMap.toTlvMap].
 */
fun String.toTlvMap(): TlvMap? = TlvMap.toTlvMap(this)
