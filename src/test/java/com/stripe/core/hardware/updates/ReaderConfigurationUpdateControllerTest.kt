/*
 * Checks that a regional configuration's two-letter region becomes a four-digit numeric country
 * code string, and that a region with no country gives null.
 */
package com.stripe.core.hardware.updates

import com.stripe.core.hardware.updates.ReaderConfigurationUpdateController.Companion.toCountryCode
import com.stripe.proto.model.config.VectorConfig.VectorRegionalConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ReaderConfigurationUpdateControllerTest {
    @Test
    fun regionBecomesTheNumericCountryCode() {
        // "us" becomes 0840, the numeric code zero-padded to four digits.
        assertEquals("0840", VectorRegionalConfiguration.newBuilder().setRegion("us").build().toCountryCode())
        assertNull(VectorRegionalConfiguration.newBuilder().setRegion("xx").build().toCountryCode())
    }
}
