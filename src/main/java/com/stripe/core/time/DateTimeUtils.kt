/*
 * Converts Kronos protobuf time values into Java ones: a Kronos time-zone enum becomes an Olson
 * zone id, and a Kronos date-time message becomes epoch milliseconds.
 * convertKronosDateTimeToMillis loads the message fields into a Calendar. Unless the zone is in
 * UNSUPPORTED_TIMEZONES, it sets the calendar's zone from getOlsenIdFromKronosTimezone. It then
 * swaps the calendar's sub-second part for the message's own milliseconds. The id lookup tries
 * EXCEPTIONS_MAP first and falls back to a generic name rewrite only on a miss.
 */
package com.stripe.core.time

import com.stripe.proto.model.common.KronosModel
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class DateTimeUtils {
    companion object {

        // Kronos timezone names whose Olson id can't be derived by the generic name conversion
        // in getOlsenIdFromKronosTimezone, so they are listed explicitly.
        private val EXCEPTIONS_MAP = mapOf(
            "UTC" to "UTC",
            "ETC__GMT" to "Etc/GMT",
            "ETC__GMT0" to "Etc/GMT0",
            "ETC__UCT" to "Etc/UCT",
            "ETC__UTC" to "Etc/UTC",
            "ETC__GMT_PLUS_0" to "Etc/GMT+0",
            "ETC__GMT_PLUS_1" to "Etc/GMT+1",
            "ETC__GMT_PLUS_2" to "Etc/GMT+2",
            "ETC__GMT_PLUS_3" to "Etc/GMT+3",
            "ETC__GMT_PLUS_4" to "Etc/GMT+4",
            "ETC__GMT_PLUS_5" to "Etc/GMT+5",
            "ETC__GMT_PLUS_6" to "Etc/GMT+6",
            "ETC__GMT_PLUS_7" to "Etc/GMT+7",
            "ETC__GMT_PLUS_8" to "Etc/GMT+8",
            "ETC__GMT_PLUS_9" to "Etc/GMT+9",
            "ETC__GMT_PLUS_10" to "Etc/GMT+10",
            "ETC__GMT_PLUS_11" to "Etc/GMT+11",
            "ETC__GMT_PLUS_12" to "Etc/GMT+12",
            "ETC__GMT_MINUS_0" to "Etc/GMT-0",
            "ETC__GMT_MINUS_1" to "Etc/GMT-1",
            "ETC__GMT_MINUS_2" to "Etc/GMT-2",
            "ETC__GMT_MINUS_3" to "Etc/GMT-3",
            "ETC__GMT_MINUS_4" to "Etc/GMT-4",
            "ETC__GMT_MINUS_5" to "Etc/GMT-5",
            "ETC__GMT_MINUS_6" to "Etc/GMT-6",
            "ETC__GMT_MINUS_7" to "Etc/GMT-7",
            "ETC__GMT_MINUS_8" to "Etc/GMT-8",
            "ETC__GMT_MINUS_9" to "Etc/GMT-9",
            "ETC__GMT_MINUS_10" to "Etc/GMT-10",
            "ETC__GMT_MINUS_11" to "Etc/GMT-11",
            "ETC__GMT_MINUS_12" to "Etc/GMT-12",
            "ETC__GMT_MINUS_13" to "Etc/GMT-13",
            "ETC__GMT_MINUS_14" to "Etc/GMT-14",
            // America
            "AMERICA__ARGENTINA__COMODRIVADAVIA" to "America/Argentina/ComodRivadavia",
            "AMERICA__BLANC_SABLON" to "America/Blanc-Sablon",
            "AMERICA__KNOX_IN" to "America/Knox_IN",
            "AMERICA__PORT_AU_PRINCE" to "America/Port-au-Prince",
            "AMERICA__PORT_OF_SPAIN" to "America/Port_of_Spain",
            // Antarctica
            "ANTARCTICA__DUMONTDURVILLE" to "Antarctica/DumontDUrville",
            "ANTARCTICA__MCMURDO" to "Antarctica/McMurdo",
            // Africa
            "AFRICA__DAR_ES_SALAAM" to "Africa/Dar_es_Salaam",
            "AFRICA__PORTO_NOVO" to "Africa/Porto-Novo",
            // Asia
            "ASIA__UST_NERA" to "Asia/Ust-Nera",
            // Australia
            "AUSTRALIA__ACT" to "Australia/ACT",
            "AUSTRALIA__LHI" to "Australia/LHI",
            "AUSTRALIA__NSW" to "Australia/NSW",
            // Brazil
            "BRAZIL__DENORONHA" to "Brazil/DeNoronha",
            // CAT
            "CAT" to "CAT",
            // CET
            "CET" to "CET",
            // CNT
            "CNT" to "CNT",
            // CST
            "CST" to "CST",
            "CST6CDT" to "CST6CDT",
            // CTT
            "CTT" to "CTT",
            // Chile
            "CHILE__EASTERISLAND" to "Chile/EasterIsland",
            // EAT
            "EAT" to "EAT",
            // ECT
            "ECT" to "ECT",
            // EET
            "EET" to "EET",
            // EST
            "EST" to "EST",
            "EST5EDT" to "EST5EDT",
            // Europe
            "EUROPE__ISLE_OF_MAN" to "Europe/Isle_of_Man",
            // GB
            "GB" to "GB",
            "GB_EIRE" to "GB-Eire",
            // GMT
            "GMT" to "GMT",
            "GMT0" to "GMT0",
            // HST
            "HST" to "HST",
            // MET
            "MET" to "MET",
            // MST
            "MST" to "MST",
            "MST7MDT" to "MST7MDT",
            // Mexico
            "MEXICO__BAJANORTE" to "Mexico/BajaNorte",
            "MEXICO__BAJASUR" to "Mexico/BajaSur",
            // NZ
            "NZ" to "NZ",
            "NZ_CHAT" to "NZ-CHAT",
            // PRC
            "PRC" to "PRC",
            // PST
            "PST8PDT" to "PST8PDT",
            // ROK
            "ROK" to "ROK",
            // UCT
            "UCT" to "UCT",
            // US
            "US__ALASKA" to "US/Alaska",
            "US__ALEUTIAN" to "US/Aleutian",
            "US__ARIZONA" to "US/Arizona",
            "US__CENTRAL" to "US/Central",
            "US__EAST_INDIANA" to "US/East-Indiana",
            "US__EASTERN" to "US/Eastern",
            "US__HAWAII" to "US/Hawaii",
            "US__INDIANA_STARKE" to "US/Indiana-Starke",
            "US__MICHIGAN" to "US/Michigan",
            "US__MOUNTAIN" to "US/Mountain",
            "US__PACIFIC" to "US/Pacific",
            "US__SAMOA" to "US/Samoa",
            // W
            "W_SU" to "W-SU",
            // WET
            "WET" to "WET",
        )

        /**
         * For these enum values convertKronosDateTimeToMillis sets no zone, so the calendar keeps
         * the JVM default zone from Calendar.getInstance; the list covers the invalid and
         * unrecognized values as well as a few named zones.
         */
        val UNSUPPORTED_TIMEZONES = listOf(KronosModel.TimeZone.TIME_ZONE_INVALID,
            KronosModel.TimeZone.UNRECOGNIZED,
            KronosModel.TimeZone.AMERICA__NUUK,
            KronosModel.TimeZone.GMT_PLUS_0,
            KronosModel.TimeZone.GMT_MINUS_0,
            KronosModel.TimeZone.ROC,
            KronosModel.TimeZone.US__PACIFIC_NEW,
        )

        @JvmStatic
        fun getOlsenIdFromKronosTimezone(timezone: KronosModel.TimeZone): String {
            // An exact enum-name match wins, because ids such as "Etc/GMT+1", "Port-au-Prince" or
            // "McMurdo" have punctuation or capitals that the word-by-word rewrite cannot produce.
            return EXCEPTIONS_MAP[timezone.name]
                ?: timezone.name.split("__").joinToString("/") {
                    // "__" separates path segments and "_" separates words inside a segment, so
                    // "AMERICA__NEW_YORK" splits into "AMERICA" and "NEW_YORK", the latter into
                    // "NEW" and "YORK", and they rejoin as segment/word_word.
                    it.split("_").joinToString("_") {
                        // Kotlin's lowercase() ignores the device locale, and capitalized is given
                        // Locale.ROOT.
                        it.lowercase().capitalized(Locale.ROOT)
                    }
                }
        }

        /**
         * Reads the message fields as wall-clock time in its zone and returns epoch milliseconds.
         */
        @JvmStatic
        fun convertKronosDateTimeToMillis(dateTime: KronosModel.DateTimePb): Long {
            // getInstance starts at the current moment in the default zone, and the set call below
            // leaves the millisecond field untouched, which is why the sub-second part is replaced
            // at the end.
            val calendar = Calendar.getInstance()
            // Calendar months are zero-based, so monthOfYear 3 (March) is passed as 2.
            calendar.set(
                dateTime.year,
                dateTime.monthOfYear - 1,
                dateTime.dayOfMonth,
                dateTime.hourOfDay,
                dateTime.minuteOfHour,
                dateTime.secondOfMinute,
            )

            // only set tz if it is specified and supported by our mapping
            if (!UNSUPPORTED_TIMEZONES.contains(dateTime.timeZone)) {
                val timeZone = dateTime.timeZone
                // Fields become a timestamp only when timeInMillis is read, so setting the zone
                // after set still makes them local time in this zone; TimeZone.getTimeZone returns
                // GMT for an id the JVM doesn't know rather than failing.
                calendar.timeZone = TimeZone.getTimeZone(getOlsenIdFromKronosTimezone(timeZone))
            }

            // Drop the calendar's current sub-second part and add the millis from the date time instead
            val millis = calendar.timeInMillis
            // Integer division drops the current clock's leftover milliseconds, so 1700000000789
            // becomes 1700000000000.
            val wholeSecondMillis = 1000 * (millis / 1000)
            // With millisOfSecond 123 the result is 1700000000123.
            return wholeSecondMillis + dateTime.millisOfSecond
        }
    }
}
