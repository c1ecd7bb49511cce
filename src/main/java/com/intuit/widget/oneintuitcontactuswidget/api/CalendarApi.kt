/*
 * Opens the device calendar's event editor, prefilled with a timed, half-hour callback event that
 * starts at the connection's appointment date.
 */
package com.intuit.widget.oneintuitcontactuswidget.api

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ConnectionPayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.utils.CustomDateFormatter

class CalendarApi {

    fun addEventToCalendar(context: Context?, connection: ConnectionPayload?) {

        connection?.let {
            // Used as milliseconds since the epoch, as the calendar extras expect, for both the
            // begin time and the end time; a null connection opens nothing.
            val timeInMilis: Long = CustomDateFormatter.getTimeInMilis(connection.appointmentDate)
            val intent = Intent(Intent.ACTION_EDIT)
            intent.type = "vnd.android.cursor.item/event"
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, timeInMilis)
            intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false)
            // Event lasts 30 minutes
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, timeInMilis + (30 * 60 * 1000))
            intent.putExtra(CalendarContract.Events.TITLE, String.format("Callback from your %s expert", "Intuit"))

            // With a null context the intent is built but never started.
            context?.startActivity(intent)
        }
    }
}
