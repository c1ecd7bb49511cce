/*
 * Converts timestamps written as yyyy-MM-dd'T'HH:mm:ss'Z' in UTC into display strings, local
 * dates, epoch milliseconds and whole-day gaps, and turns office-hours data into "Next available"
 * labels. Most methods parse with the UTC formatter from getFormatter, then format with a second
 * SimpleDateFormat whose zone is either an argument or the device default. The object holds no
 * state, and formatters are built fresh on each call. When parsing fails, string methods fall back
 * to the input text plus a zone, nullable ones return null, and numeric ones return 0.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.utils

import android.util.Log

import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.Channel
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.HourOfOfficeDays

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import org.threeten.bp.LocalDate

object CustomDateFormatter {

    /**
     * Produces the current instant in the same UTC pattern that getFormatter parses, so its output
     * can be fed back into the other methods.
     */
    fun getCurrentDateAndTimezone(): String {
        val timeZone = TimeZone.getTimeZone("UTC")
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply {
            this.timeZone = timeZone
        }
        return dateFormatter.format(Date())
    }

    fun getFormattedDateAndTime(dateStr: String, outputFormat: String, timezone: String = TimeZone.getDefault().id): String {
        // If parse returns null, formattedTime is never assigned. Reading it then throws, and the
        // catch sends control to the fallback below.
        lateinit var formattedTime: String
        try {
            val timeZoneFormatter = getFormatter()
            val convertedDate: Date? = timeZoneFormatter.parse(dateStr)
            val timeFormatter = SimpleDateFormat(outputFormat)
            // This sets the zone on the output formatter, so the output is written in the
            // timezone argument.
            timeFormatter.timeZone = TimeZone.getTimeZone(timezone)
            convertedDate?.let {
                formattedTime = timeFormatter.format(it)
            }
            return formattedTime
        } catch (e: Exception) {
        }
        return dateStr + " " + timezone
    }

    fun getFormattedDateAndTimeWithYear(dateStr: String, timeZone: String = TimeZone.getDefault().id): String {
        lateinit var formattedTime: String
        try {
            val timeZoneFormatter = getFormatter()
            val convertedDate: Date? = timeZoneFormatter.parse(dateStr)
            // The output looks like "Tuesday, March 05, 2024 at 2:30 PM PST", written in the
            // requested zone.
            val timeFormatter = SimpleDateFormat("EEEE, MMMM dd, yyyy 'at' h:mm a zz")
            timeFormatter.timeZone = TimeZone.getTimeZone(timeZone)
            convertedDate?.let {
                formattedTime = timeFormatter.format(it)
            }
            return formattedTime
        } catch (e: Exception) {
        }
        return dateStr + " " + timeZone
    }

    /**
     * Returns 0 for null, unparsable or null-parsed input, so callers cannot tell a failure from
     * the epoch itself.
     */
    fun getTimeInMilis(dateStr: String?): Long {
        try {
            if (dateStr == null) return 0L
            val lastTime = getFormatter().parse(dateStr)
            val lastTimeCalendar = Calendar.getInstance()
            lastTimeCalendar.time = lastTime ?: return 0L
            return lastTimeCalendar.timeInMillis
        } catch (e: Exception) {
        }

        return 0L
    }

    fun getFormattedDate(date: String): LocalDate? {
        try {
            val formattedDate = getFormatter().parse(date)
            // This formatter keeps the device default zone, so the LocalDate is the local calendar
            // day. For example, 02:00Z read in a UTC-8 zone gives the previous day.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            formattedDate?.let {
                return LocalDate.parse(dateFormat.format(it))
            }
            return null
        } catch (e: Exception) {
            Log.d("CustomDateFormatter", "Error parsing date from $date")
            return null
        }
    }

    fun getFormattedTime(dateStr: String): String {
        var timezone = TimeZone.getDefault().id
        lateinit var formattedTime: String
        try {
            val timeZoneFormatter = getFormatter()
            val convertedDate: Date? = timeZoneFormatter.parse(dateStr)
            val timeFormatter = SimpleDateFormat("h:mm a")
            timeZoneFormatter.timeZone = TimeZone.getTimeZone(timezone)
            convertedDate?.let {
                formattedTime = timeFormatter.format(it)
            }
            return formattedTime
        } catch (e: Exception) {
        }
        return dateStr + " " + timezone
    }

    /**
     * Unlike getFormattedDateAndTime, this method has no zone argument, so the result always uses
     * the device default zone.
     */
    fun getFormattedDisplayDate(date: String): String? {
        try {
            val formattedDate = getFormatter().parse(date)
            val dateFormat = SimpleDateFormat("MMMM d, yyyy")
            formattedDate?.let {
                return dateFormat.format(it)
            }
            return null
        } catch (e: Exception) {
            Log.d("CustomDateFormatter", "Error parsing date from $date")
            return null
        }
    }

    fun getFormattedDisplayTime(date: String): String? {
        try {
            val formattedTime = getFormatter().parse(date)
            val dateFormat = SimpleDateFormat("h:mm a")
            formattedTime?.let {
                return dateFormat.format(it)
            }
            return null
        } catch (e: Exception) {
            Log.d("CustomDateFormatter", "Error parsing date from $date")
            return null
        }
    }

    fun getDateDifference(dateStr1: String, dateStr2: String): Int? {
        try {
            val formatter = getFormatter()
            val dt1: Date? = formatter.parse(dateStr1)
            val dt2: Date? = formatter.parse(dateStr2)
            return if (dt1 != null && dt2 != null) {
                // DAYS.convert truncates, so 36 hours apart gives 1. The abs call makes argument
                // order irrelevant. A failed parse also returns 0, which looks the same as a
                // same-day pair.
                Math.abs(TimeUnit.DAYS.convert(dt1.time - dt2.time, TimeUnit.MILLISECONDS).toInt())
            } else 0
        } catch (e: Exception) {
            return 0
        }
    }

    /**
     * Each call returns a new instance because SimpleDateFormat keeps mutable parse state and is
     * not thread-safe. The quoted 'Z' is a literal, so the UTC zone set here decides how input is
     * read.
     */
    private fun getFormatter(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    fun getNextAvailableHours(hour: HourOfOfficeDays, timeZone: String): String {
        lateinit var formattedTime: String
        try {
            // The day name and the opening time are joined with no separator, for example "Monday"
            // and "09:00" become "Monday09:00", to match the "EEEEHH:mm" pattern. With no year in
            // the pattern, the parsed date falls in 1970.
            val openDateInput = "${hour.day}${hour.open}"
            val closeDateInput = "${hour.close}$timeZone"
            val openFormatter = SimpleDateFormat("EEEEHH:mm")
            val closeFormatter = SimpleDateFormat("HH:mm")
            openFormatter.timeZone = TimeZone.getTimeZone(timeZone)
            closeFormatter.timeZone = TimeZone.getTimeZone(timeZone)
            val openDate = openFormatter.parse(openDateInput)
            closeFormatter.parse(closeDateInput)
            openDate?.let {
                formattedTime =
                    SimpleDateFormat("'Next available: 'EEE hh:mm a zz").format(openDate)
            }
            return formattedTime
        } catch (e: Exception) {
            Log.d("CustomDateFormatter", "Error parsing next available office hour date")
        }
        // On failure, the label degrades to just the day name and the zone id.
        return "${hour.day} $timeZone"
    }

    /**
     * Parses dateString with the caller's pattern in the given zone, then formats it with
     * displayFormat in the device default zone. It returns an empty string on any failure.
     */
    fun getNextAvailableHoursWithTimeZone(
        dateString: String,
        timeZone: String,
        format: String,
        displayFormat: String
    ): String {
        try {
            val formatter = SimpleDateFormat(format)
            formatter.timeZone = TimeZone.getTimeZone(timeZone)
            val convertedDate = formatter.parse(dateString)
            val dateFormat = SimpleDateFormat(displayFormat)
            return dateFormat.format(convertedDate)
        } catch (e: Exception) {
            Log.d("CustomDateFormatter", "Error parsing available office hour date")
        }
        return ""
    }

    /**
     * Uses the channel's hours-of-operation timezone when one is present. Otherwise it defaults to
     * America/Los_Angeles, so callers always get a zone id.
     */
    fun getChannelTimeZone(channel: Channel): String {
        val timeZone = channel.hoo?.timezone

        return if (timeZone != null) {
            timeZone
        } else {
            "America/Los_Angeles"
        }
    }

}
