package com.intuit.singlehelpinteractivepanel.extension

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.singlehelpinteractivepanel.utilities.WidgetLogger
import java.util.Calendar
import java.util.TimeZone

/**
 * Returns [Calendar] object available for help of [time] string provided and keeps year, month & day as it is.
 * @param [time] String: "hh:mm"
 */
fun Calendar.getCalendarByTime(time: String, widgetLogger: WidgetLogger): Calendar{
   // Clone so the receiver keeps its hour and minute; only the copy is changed, and its date,
   // seconds and time zone stay as in the receiver.
   val calendar = this.clone() as Calendar
    try{
        time.split(":").apply {
            val hh = get(0).toInt()
            val mm = get(1).toInt()
            calendar.set(Calendar.HOUR_OF_DAY,hh)
            calendar.set(Calendar.MINUTE,mm)
        }
    }catch (e: Exception){
        // On a missing part or non-numeric text, the error is logged and the clone comes back with
        // whatever hour and minute were set before the failure.
        widgetLogger.logFlowEvent(
            type = LogLevelType.error,
            message = "fabWaitTimeCalendarParsingFailed",
            messageDetail = e.message
        )
    }
    return calendar
}

/**
 * Checks whether expert is available between [startTime] & [endTime]
 */
fun Calendar.isAvailableWithinExpertsTime(startTime: String?, endTime: String?, widgetLogger: WidgetLogger) : Boolean{
    if(!startTime.isNullOrBlank() && !endTime.isNullOrBlank()) {
        // Both ends are exclusive: a time equal to startTime or endTime counts as unavailable. If
        // end is not after start, no time passes.
        if(this.before(getCalendarByTime(endTime, widgetLogger)) && this.after(getCalendarByTime(startTime, widgetLogger)))
            return true
    }
    return false
}

/**
 * A blank or null id gives null. TimeZone.getTimeZone falls back to GMT for an unknown id.
 */
fun getCalendarInstanceByTimeZoneId(id: String?): Calendar?{
    return if(!id.isNullOrBlank()) Calendar.getInstance(TimeZone.getTimeZone(id))  else null
}

/**
 * Expects a Calendar.DAY_OF_WEEK value, for example from get(Calendar.DAY_OF_WEEK).
 */
fun Int.isWeekend():Boolean {
    return this == Calendar.SUNDAY || this == Calendar.SATURDAY
}
