package com.intuit.triton.player.utils

import java.util.Calendar
import java.util.Date

object TritonPlayerUtil {
    /**
     * Returns name based on time of the day (morning / afternoon / evening).
     *
     * @param time the time to use; the current time when null
     */
    fun calculateGreetingString(time: Date? = null): String {
        // A given time uses its deprecated local hour field; otherwise the current hour of day is
        // read.
        val hour = if (time != null) time.hours else Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        // Hours 0 to 11 give morning, 12 to 16 afternoon, and 17 to 23 evening, so 17:00 is
        // evening.
        return if (hour < 12) {
            "morning"
        } else if (12 <= hour && hour < 17) {
            "afternoon"
        } else "evening"
    }
}
