package com.intuit.turbotaxuniversal.utils

import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.model.SpotInLineTime
import org.joda.time.DateTime
import org.joda.time.DurationFieldType
import org.joda.time.Instant
import org.joda.time.format.DateTimeFormat

/**
 * TimeUtil class to hold time related utilities
 */
object TimeUtils {

    /**
     * Create an epoc timestamp after adding days to the current given time
     * @param days number of days to be added to current given time
     * @param instant default value is now if no value provided
     * @return epoc time after @days from the given time
     */
    fun convertDateToEpocTime(days: Int, instant: Instant = Instant.now()): Long {
        // Adds calendar days in the default time zone, so across a daylight saving change a day
        // may not be exactly 86,400,000 ms. Example: days = 2 on an instant gives the same local
        // time two days later, in epoch millis.
        return instant.toDateTime()
            .withFieldAdded(DurationFieldType.days(), days)
            .millis
    }

    /**
     * The window of the user's spot in line for an expert: from now until the agent polling ends (the chat
     * settings' maximum polling duration), each as clock time and AM/PM.
     */
    val smartLookSpotInLimeTime: Pair<SpotInLineTime, SpotInLineTime>
        get() {
            val start = DateTime.now()
            val end = start.plusSeconds(Configuration.convoUi.maxPollingDuration)
            val time = DateTimeFormat.forPattern("h:mm")
            val period = DateTimeFormat.forPattern("a")
            return Pair(SpotInLineTime(time.print(start), period.print(start)), SpotInLineTime(time.print(end), period.print(end)))
        }
}
