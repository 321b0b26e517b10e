/*
 * Formats a past DateTime as a localized relative label, picking seconds, minutes, hours or days
 * by elapsed time, then falling back to a month/day date, with the year once it is over 365 days
 * old.
 */
package com.obtarel.pokota.util

import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import org.joda.time.DateTime
import org.joda.time.Duration

object DateUtil {

    fun relativeTime(time: DateTime): String {

        val context = PokotaApplication.context

        val now = DateTime.now()
        // Integer division truncates, so 119 seconds gives 1 minute.
        val durationSec = (now.millis - time.millis) / 1000

        if (durationSec < 60) {
            return context.getString(R.string.date_relative_sec, durationSec.toString())
        }

        if (durationSec < 60 * 60) {
            val min = durationSec / 60
            return context.getString(R.string.date_relative_min, min.toString())
        }

        if (durationSec < 60 * 60 * 24) {
            val hour = durationSec / (60 * 60)
            return context.getString(R.string.date_relative_hour, hour.toString())
        }

        // Cutoff of 32 days: 31 days still reads as days, 40 days drops to a date.
        if (durationSec < 60 * 60 * 24 * 32) {
            val day = durationSec / (60 * 60 * 24)
            return context.getString(R.string.date_relative_day, day.toString())
        }

        val duration = Duration(time, DateTime.now())

        // Elapsed time is measured again here; 400 days shows the year, 200 days does not.
        if (duration.standardDays > 365) {
            return context.getString(R.string.date_relative_date_with_year, time.year.toString(), time.monthOfYear.toString(), time.dayOfMonth.toString())
        }

        return context.getString(R.string.date_relative_date, time.monthOfYear.toString(), time.dayOfMonth.toString())
    }
}
