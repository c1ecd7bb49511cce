/*
 * Converts a wait in minutes into days, hours and minutes, rounding more coarsely as the wait
 * grows. It then passes the parts to a subclass's getDate, which builds the text from its getDays,
 * getHours and getMinutes labels.
 */
package com.intuit.widget.oneintuitcontactuswidget.utils.viewutils.waitTimeCalculator

abstract class BaseWaitTimeCalculator {
    fun getWaitTime(waitTime: Int): String {
        var date = ""
        var effectiveWaitTime = waitTime
        val minWaitTime = 5 // 5 min
        // Any wait under five minutes, negative ones included, is shown as five minutes.
        if (effectiveWaitTime < minWaitTime) {
            effectiveWaitTime = minWaitTime
        }

        var days: Int
        var hours: Int
        var minutes: Int

        minutes = effectiveWaitTime % 60
        hours = effectiveWaitTime / 60
        days = hours / 24
        hours %= 24
        if (days >= 1) {
            // From one day up, half a day or more adds a day: 2160 minutes gives 1 day 12 hours,
            // which becomes 2 days.
            days = days + hours / 12
            hours = 0
            minutes = 0
        } else if (effectiveWaitTime > 60 && minutes > 0) { //if after hour some minutes are left
            //round it up to the next 15 min
            if (minutes <= 15) {
                minutes = 15
            } else if (minutes <= 30) {
                minutes = 30
            } else if (minutes <= 45) {
                minutes = 45
            } else {
                // Minutes past 45 roll into the next hour, so 119 becomes 2 hours, and 1439 (23
                // hours 59) becomes 1 day.
                if (hours == 23) {
                    days++
                    hours = 0
                    minutes = 0
                } else {
                    hours++
                    minutes = 0
                }
            }
        }

        date = getDate(days, hours, minutes)
        return date
    }

    abstract fun getDays(day: Int): String

    abstract fun getMinutes(min: Int): String

    abstract fun getHours(hr: Int): String

    abstract fun getDate(days: Int, hours: Int, minutes: Int): String
}
