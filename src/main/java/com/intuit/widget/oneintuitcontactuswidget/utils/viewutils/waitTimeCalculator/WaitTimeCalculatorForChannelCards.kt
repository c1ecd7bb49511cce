/*
 * Writes rounded wait times in short form for channel cards, such as 3 days, 2 hr 15 mins or 5
 * mins.
 */
package com.intuit.widget.oneintuitcontactuswidget.utils.viewutils.waitTimeCalculator

object WaitTimeCalculatorForChannelCards : BaseWaitTimeCalculator() {
    override fun getDays(day: Int): String {
        return if (day < 2) "$day day" else "$day days"
    }

    override fun getMinutes(min: Int): String {
        return if (min < 2) "$min min" else "$min mins"
    }

    override fun getHours(hr: Int): String {
        // Hours are never pluralised, so 2 hours reads "2 hr".
        return "$hr hr"
    }

    override fun getDate(days: Int, hours: Int, minutes: Int): String {
        return when {
            // Any day count hides the hours and minutes, which the base calculation has already
            // zeroed in that case.
            days >= 1 -> {
                getDays(days)
            }
            hours > 0 && minutes > 0 -> {
                getHours(hours) + " " + getMinutes(minutes)
            }
            hours > 0 -> {
                getHours(hours)
            }
            else -> {
                getMinutes(minutes)
            }
        }
    }
}
