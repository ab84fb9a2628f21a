/*
 * Checks MerchantNameData's merchant-name string. toMerchantName uppercases the first field and
 * appends the image id after a 20 byte, and parseMerchantName splits that string back only on
 * whole byte pairs. merge combines an old and a new value field by field.
 */
package com.stripe.core.hardware.reactive.emv

import com.stripe.core.hardware.reactive.emv.MerchantNameData.Companion.parseMerchantName
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MerchantNameDataTest {
    @Test
    fun formatsAndParsesBack() {
        val name = MerchantNameData("ab12", "img").toMerchantName()

        // Lowercase "ab12" comes out uppercased, and the image id follows the 20 delimiter in its
        // encoded form.
        assertEquals("AB1220494d47", name)
        assertEquals(MerchantNameData("AB12", "IMG"), name.parseMerchantName())
        // With no first field, the name is only the delimiter followed by the image id.
        assertEquals("2041", MerchantNameData(null, "A").toMerchantName())
    }

    @Test
    fun parseKeepsByteSplitDelimitersAndDropsABadImageId() {
        // "20" inside the byte pairs 12 03 is no delimiter.
        assertEquals(MerchantNameData("1203", null), "1203".parseMerchantName())
        // "zz" is not hex, so the image id is dropped while the first part is still uppercased.
        assertEquals(MerchantNameData("AB", null), "ab20zz".parseMerchantName())
        assertEquals(MerchantNameData(null, "A"), "2041".parseMerchantName())
    }

    @Test
    fun mergeTakesTheNewNonEmptyFields() {
        val old = MerchantNameData("AA", "old")

        // An empty new first field counts as absent, just as a null image id does below, so the
        // old value is kept in either case.
        assertEquals(MerchantNameData("AA", "new"), old.merge(MerchantNameData("", "new")))
        assertEquals(MerchantNameData("BB", "old"), old.merge(MerchantNameData("BB", null)))
    }
}
