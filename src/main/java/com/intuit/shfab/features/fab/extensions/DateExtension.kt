/*
 * Calendar helpers that decide whether a moment lies inside a daily window given as "HH:mm"
 * strings. getCalendarInstanceByTimeZoneId builds the current-time calendar for a zone.
 * isAvailableWithinExpertsTime then compares that calendar against copies set by
 * getCalendarByTime. Parse failures are logged, not thrown.
 */
package com.intuit.shfab.features.fab.extensions

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.shfab.features.fab.constants.FabLoggerConstants
import com.intuit.shfab.features.fab.utilities.FabWidgetLogger
import java.util.Calendar
import java.util.TimeZone

internal fun Calendar.getCalendarByTime(
    time: String,
    fabWidgetLogger: FabWidgetLogger
): Calendar {
    // Works on a clone so the receiver stays unchanged; only hour and minute are replaced, while
    // the date, seconds and milliseconds carry over.
    val clonedCalendar = this.clone() as Calendar
    try {
        time.split(":").let { parts ->
            val hour = parts[0].toInt()
            val minute = parts[1].toInt()

            clonedCalendar.set(Calendar.HOUR_OF_DAY, hour)
            clonedCalendar.set(Calendar.MINUTE, minute)
        }
    } catch (e: Exception) {
        fabWidgetLogger.logFlowEvent(
            logLevel = LogLevelType.error,
            message = FabLoggerConstants.FAB_WAIT_TIME_CALENDAR_PARSING_FAILED,
            messageDetail = e.message
        )
    }
    return clonedCalendar
}

internal fun Calendar.isAvailableWithinExpertsTime(
    startTime: String?,
    endTime: String?,
    fabWidgetLogger: FabWidgetLogger
) = when {
    // Both bounds are exclusive and keep the receiver's seconds. For a window of "09:00" to
    // "17:00", a time of 09:00:30 equals the start copy and gives false. A window such as "22:00"
    // to "06:00" always gives false, and so does any unparseable bound.
    startTime.isNullOrBlank() || endTime.isNullOrBlank() -> false
    else -> this.before(getCalendarByTime(endTime, fabWidgetLogger)) &&
            this.after(getCalendarByTime(startTime, fabWidgetLogger))
}

/**
 * Returns null for a null or blank id; an unrecognised id gets a GMT calendar from
 * TimeZone.getTimeZone.
 */
internal fun getCalendarInstanceByTimeZoneId(id: String?) = when {
    id.isNullOrBlank() -> null
    else -> Calendar.getInstance(TimeZone.getTimeZone(id))
}

/**
 * Takes a Calendar.DAY_OF_WEEK value and is true only for Saturday and Sunday.
 */
internal fun Int.isWeekend() = this == Calendar.SUNDAY || this == Calendar.SATURDAY
