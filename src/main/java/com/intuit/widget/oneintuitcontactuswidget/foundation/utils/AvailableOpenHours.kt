/*
 * Finds the next block of office hours for a channel that is closed right now, reading both the
 * day and the time in the channel's time zone. The channel's hoo days are sorted Monday to Sunday
 * by mapping day names to the numbers 1 to 7. If today has no entry, the result is the first
 * listed day after today, or the first listed day of the week when none is later. If today is
 * listed, the result is today's entry before opening time, the next listed entry after closing
 * time, and null while the channel is open.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.utils

import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.Channel
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.HourOfOfficeDays
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.Calendar
import java.util.TimeZone

class AvailableOpenHours {
    companion object{
        fun getNextAvailableOpenHoursIfClosed(channel: Channel): HourOfOfficeDays? {
            val openHours = channel.hoo?.days
            // Keys are upper-case DayOfWeek names, so a day string in any other case or spelling
            // gets no number.
            val daysMapping = mutableMapOf(
                DayOfWeek.MONDAY.name to 1,
                DayOfWeek.TUESDAY.name to 2,
                DayOfWeek.WEDNESDAY.name to 3,
                DayOfWeek.THURSDAY.name to 4,
                DayOfWeek.FRIDAY.name to 5,
                DayOfWeek.SATURDAY.name to 6,
                DayOfWeek.SUNDAY.name to 7
            )
            val sortedOpenHours = openHours?.sortedBy {
                daysMapping[it.day]
            }

            if (sortedOpenHours.isNullOrEmpty()) {
                return null
            }

            val openHoursSortedByDay = mutableListOf<Int>()
            sortedOpenHours.onEach {
                daysMapping[it.day]?.let { day ->
                    openHoursSortedByDay.add(day) }
            }

            // The day comes from the channel's zone, as does the hour below.
            val currentDay = LocalDate.now(
                TimeZone.getTimeZone(CustomDateFormatter.getChannelTimeZone(channel)).toZoneId()
            ).dayOfWeek.value
            // Example: listed days MON, WED and FRI give [1, 3, 5]. On Thursday (4) the index is
            // -1 and the next later day is 5, so Friday's entry is returned. On Saturday no later
            // day exists, so Monday's entry is returned.
            val indexToCheck = openHoursSortedByDay.indexOf(currentDay)

            if(indexToCheck == -1) {
                // No later open day this week: wrap around to the first one
                val nextIndex = openHoursSortedByDay.filter {
                    it > currentDay
                }.sorted().getOrNull(0) ?: return sortedOpenHours[0]
                val nextIndexOfSortedDays = openHoursSortedByDay.indexOf(nextIndex)
                return sortedOpenHours[nextIndexOfSortedDays]
            }

            val userCalendar = Calendar.getInstance()
            val timeZone = CustomDateFormatter.getChannelTimeZone(channel)
            userCalendar.timeZone = TimeZone.getTimeZone(timeZone)
            val hour = userCalendar.get(Calendar.HOUR_OF_DAY)
            val minute = userCalendar.get(Calendar.MINUTE)
            val nextDay = sortedOpenHours.let { it[indexToCheck] }
            // The open and close times are read as "HH:mm". A value without a colon, or with parts
            // that are not digits, throws here.
            val openTime = nextDay.open.split(":")
            val closeTime = nextDay.close.split(":")
            val openTimeHour = openTime[0].toInt()
            val openTimeMinute = openTime[1].toInt()
            val closeTimeHour = closeTime[0].toInt()
            val closeTimeMinute = closeTime[1].toInt()

            if (hour < openTimeHour || (hour == openTimeHour && minute < openTimeMinute)) {
                val nextOpenDay = sortedOpenHours[indexToCheck]
                return nextOpenDay
            }

            // Example: with closing at 17:30, a time of 17:31 returns the next listed entry,
            // wrapping from the last entry back to the first. At exactly 17:30 the channel still
            // counts as open and null is returned.
            if (hour > closeTimeHour || (hour == closeTimeHour && minute > closeTimeMinute)) {
                val nextOpenDay = sortedOpenHours[(indexToCheck + 1) % sortedOpenHours.size]
                return nextOpenDay
            }

            return null
        }
    }
}
