/*
 * Checks DateTimeUtils. It maps KronosModel time zone enum values to Olson ids, and it turns a
 * KronosModel date-time into epoch milliseconds in its own zone. When the zone has no supported
 * id, it falls back to the JVM default zone.
 */
package com.stripe.core.time

import com.stripe.proto.model.common.KronosModel
import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

class DateTimeUtilsTest {
    @Test
    fun kronosZoneToOlsonId() {
        // The enum's _PLUS_ becomes "+" and the double underscore becomes "/". A single underscore
        // becomes "-" or stays "_" as the id needs, as Port-au-Prince and New_York show.
        assertEquals("Etc/GMT+5", DateTimeUtils.getOlsenIdFromKronosTimezone(KronosModel.TimeZone.ETC__GMT_PLUS_5))
        assertEquals("America/Port-au-Prince", DateTimeUtils.getOlsenIdFromKronosTimezone(KronosModel.TimeZone.AMERICA__PORT_AU_PRINCE))
        assertEquals("America/New_York", DateTimeUtils.getOlsenIdFromKronosTimezone(KronosModel.TimeZone.AMERICA__NEW_YORK))
    }

    /**
     * Builds 2024-03-10 12:30:15.450 in the given zone, with a 1-based month field.
     */
    private fun dateTime(zone: KronosModel.TimeZone) = KronosModel.DateTimePb.newBuilder()
        .setYear(2024).setMonthOfYear(3).setDayOfMonth(10)
        .setHourOfDay(12).setMinuteOfHour(30).setSecondOfMinute(15).setMillisOfSecond(450)
        .setTimeZone(zone)
        .build()

    @Test
    fun dateTimeToMillisInItsZone() {
        // 2024-03-10 12:30:15.450 in Tokyo is 03:30:15.450 UTC.
        assertEquals(1710041415450L, DateTimeUtils.convertKronosDateTimeToMillis(dateTime(KronosModel.TimeZone.ASIA__TOKYO)))
    }

    @Test
    fun unsupportedZoneKeepsTheDefault() {
        // The default zone is JVM-wide, so it is saved here and restored in finally to keep other
        // tests from seeing the change.
        val default = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
            // Calendar months are 0-based, so 2 is March, matching month 3 in the proto.
            val expected = Calendar.getInstance().apply {
                set(2024, 2, 10, 12, 30, 15)
                set(Calendar.MILLISECOND, 450)
            }.timeInMillis
            // Both US__PACIFIC_NEW and TIME_ZONE_INVALID fall back to the Tokyo default set above.
            assertEquals(expected, DateTimeUtils.convertKronosDateTimeToMillis(dateTime(KronosModel.TimeZone.US__PACIFIC_NEW)))
            assertEquals(expected, DateTimeUtils.convertKronosDateTimeToMillis(dateTime(KronosModel.TimeZone.TIME_ZONE_INVALID)))
        } finally {
            TimeZone.setDefault(default)
        }
    }
}
