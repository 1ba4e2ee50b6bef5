/*
 * Turns epoch seconds or milliseconds into date strings and parses date strings into a Calendar.
 * All conversions share one Calendar held by the companion. The day.month.year formatter is
 * cached, and a new formatter is built for any other pattern.
 */
package com.`as`.cargolink.newdesign.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DateTimeUtils {
    companion object {

        private const val MILLIS_IN_SEC = 1000L

        private const val PATTERN_SERVER_CREATED_AT = "yyyy-MM-dd HH:mm:ss"
        const val PATTERN_DAY_MONTH_YEAR = "dd.MM.yyyy"

        fun formatSec(sec: Long, pattern: String = PATTERN_DAY_MONTH_YEAR): String {
            // Seconds are scaled to milliseconds, so 90 becomes 90000.
            return formatMillis(sec * MILLIS_IN_SEC, pattern)
        }

        private val dayMonthYearSDF = SimpleDateFormat(PATTERN_DAY_MONTH_YEAR, Locale.getDefault())

        fun formatMillis(millis: Long, pattern: String = PATTERN_DAY_MONTH_YEAR): String {
            calendar.timeInMillis = millis
            return formatCalendar(calendar, pattern)
        }

        private fun formatCalendar(calendar: Calendar, pattern: String = PATTERN_DAY_MONTH_YEAR): String {
            return (if (pattern == PATTERN_DAY_MONTH_YEAR) dayMonthYearSDF else SimpleDateFormat(pattern, Locale.getDefault()))
                .format(calendar.time)
        }

        private val calendar = Calendar.getInstance()

        /**
         * The result is the shared Calendar itself, so a later format or parse call changes what
         * the caller holds. If parsing fails, the stack trace is printed and the Calendar keeps
         * its previous time.
         */
        fun parseStringToCalendar(dateString: String, pattern: String = PATTERN_SERVER_CREATED_AT): Calendar {
            try {
                val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
                calendar.time = dateFormat.parse(dateString)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return calendar
        }
    }
}
