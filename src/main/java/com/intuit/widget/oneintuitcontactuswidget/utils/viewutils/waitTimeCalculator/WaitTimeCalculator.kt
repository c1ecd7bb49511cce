/*
 * Writes rounded wait times in full words with singular or plural units, such as 2 days or 2 hours
 * and 15 minutes.
 */
package com.intuit.widget.oneintuitcontactuswidget.utils.viewutils.waitTimeCalculator

object WaitTimeCalculator : BaseWaitTimeCalculator() {
    override fun getDays(day: Int): String {
        return if (day < 2) "$day day" else "$day days"
    }

    override fun getMinutes(min: Int): String {
        return if (min < 2) "$min minute" else "$min minutes"
    }

    override fun getHours(hr: Int): String {
        return if (hr < 2) "$hr hour" else "$hr hours"
    }

    override fun getDate(days: Int, hours: Int, minutes: Int): String {
        return if (days >= 1) {
            getDays(days)
        } else {
            // Without days, hours come first and only nonzero parts appear, joined by "and" when
            // both are present.
            if (hours > 0 && minutes > 0) getHours(hours) + " and " + getMinutes(minutes) else if (hours > 0) getHours(hours) else getMinutes(minutes)
        }
    }
}
