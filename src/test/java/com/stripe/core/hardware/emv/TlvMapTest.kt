/*
 * Checks how TlvMap parses and writes tag-length-value hex: the emulator's application blobs, long
 * lengths and three-byte tags in both directions, and null for malformed input.
 */
package com.stripe.core.hardware.emv

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TlvMapTest {
    @Test
    fun readsTheEmulatorApplications() {
        val credit = TlvMap.toTlvMap(CREDIT_APP)!!
        assertEquals(
            mapOf(
                "50" to "5669736120437265646974",
                "4F" to "A000000003101001",
                "87" to "01",
                "9F12" to "53747269706520437265646974"
            ),
            credit
        )
        assertEquals("Stripe Credit", credit.applicationName)
        assertEquals(SourceType.CARD_PRESENT, credit.sourceType)
        assertNull(credit.languagePreferences)
        // Without a preferred name (9F12) the label (50) names the application.
        assertEquals("Visa Credit", TlvMap(credit - "9F12").applicationName)

        val interac = INTERAC_APP.toTlvMap()!!
        assertEquals(listOf("en", "fr"), interac.languagePreferences)
        assertEquals(SourceType.INTERAC_PRESENT, interac.sourceType)
    }

    @Test
    fun longLengthsAndThreeByteTagsGoBothWays() {
        val entries = mapOf("DF826E" to "AB".repeat(200), "9F1A" to "0840", "DF01" to "0C".repeat(300))
        val blob = TlvMap(entries).toTlvString()

        // 200 bytes take the length 81C8 and 300 bytes take 82012C, while a 2-byte value takes the
        // single length byte 02; tags keep the map's order.
        assertEquals("DF826E81C8" + "AB".repeat(200) + "9F1A020840DF0182012C" + "0C".repeat(300), blob)
        // Lowercase input parses to upper-case tags and values, so the round trip equals the
        // original map.
        assertEquals(entries, blob.lowercase().toTlvMap())
    }

    @Test
    fun givesNullForWhatIsNotTlv() {
        // Each blob breaks a different rule: no length, too few value bytes, a cut tag, an odd
        // digit count, non-hex digits, or long-form length bytes that give no usable length.
        for (blob in listOf("9F39", "9F3902AA", "9F", "9F390", "9F3901GG", "9F3980", "5F2D8505AABBCCDDEE")) {
            assertNull(blob, blob.toTlvMap())
        }
    }
}
