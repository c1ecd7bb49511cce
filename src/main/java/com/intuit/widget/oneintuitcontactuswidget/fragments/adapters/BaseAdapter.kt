package com.intuit.widget.oneintuitcontactuswidget.fragments.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.Channel
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ChannelStatus
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ConnectionPayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.HourOfOfficeDays
import com.intuit.widget.oneintuitcontactuswidget.foundation.utils.CustomDateFormatter
import com.intuit.widget.oneintuitcontactuswidget.fragments.ChannelSelectionFragment
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R

import java.util.Calendar
import java.util.TimeZone

abstract class BaseAdapter(open val channels: List<Channel>, open val listener: ChannelSelectionFragment): RecyclerView.Adapter<BaseAdapter.BaseChannelViewHolder>() {

    lateinit var context: Context

    abstract fun getChannelViewHolder(parent: ViewGroup, viewType: Int):BaseAdapter.BaseChannelViewHolder

    abstract class BaseChannelViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {

        val channelName: TextView = itemView.findViewById(R.id.textChannelName)
        val channelDescription: TextView = itemView.findViewById(R.id.textChannelDescription)
        val channelIcon: ImageView = itemView.findViewById(R.id.imgChannelIcon)
        var channelClockIcon = itemView.findViewById(R.id.waiting_clock) as ImageView
        var waitTime = itemView.findViewById(R.id.channelSelectionWaitTime) as AppCompatTextView

        fun getFormattedAppointmentDate(existingAppointment: ConnectionPayload, dateAndTimeFormat: String): String? {
            // Falls back to the device's zone when the appointment carries none.
            val timezone = existingAppointment.userTimezone ?: TimeZone.getDefault().id
            return CustomDateFormatter.getFormattedDateAndTime(
                existingAppointment.appointmentDate,
                dateAndTimeFormat,
                timezone
            )
        }
        /**
         * Scheduling channels never show a wait time, even when open with a value.
         */
        fun shouldShowWaitTime(channel: Channel): Boolean {
            return channel.status == ChannelStatus.OPEN.name
                    && channel.waitTimeMinutes != null
                    && channel.type != "scheduling"
        }

        /**
         * Returns the hours entry to show when the channel is closed right now, or null when it is
         * open now or has no hours.
         */
        fun getNextAvailableOpenHoursIfClosed(channel: Channel): HourOfOfficeDays? {

            val hoursOfOffice = channel.hoo?.days

            // ISO numbering that matches LocalDate.dayOfWeek.value (Monday = 1 .. Sunday = 7), so
            // the indices below line up with today's value.
            val dayOfTheWeekEnumMap = mutableMapOf<String?, Int>("MONDAY" to 1,
                "TUESDAY" to 2,
                "WEDNESDAY" to 3,
                "THURSDAY" to 4,
                "FRIDAY" to 5,
                "SATURDAY" to 6,
                "SUNDAY" to 7)

            // Unknown day names map to null, which sortedBy places first; mapNotNull below then
            // drops them, so daysOfTheWeek can be shorter than sortedHoursOfOffice and indices can
            // shift.
            val sortedHoursOfOffice =
                hoursOfOffice?.sortedBy {
                    dayOfTheWeekEnumMap[it.day]
                }

            // Early return base case
            if (sortedHoursOfOffice.isNullOrEmpty()) {
                return null
            }

            // Convert the days to an integer format so we can pick the next available day if needed
            val daysOfTheWeek = sortedHoursOfOffice.mapNotNull {
                dayOfTheWeekEnumMap[it.day]
            }

            val superBaseTimezone = CustomDateFormatter.getChannelTimeZone(channel)
            val calendar = Calendar.getInstance()
            val tz = TimeZone.getTimeZone(superBaseTimezone)
            calendar.timeZone = tz
            // Calendar numbers Sunday = 1 .. Saturday = 7; convert to the ISO numbering used above.
            val currentDayOfWeek = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1



            // If the current date does not exist in HOO's list, choose next availability
            // If current day exists in HOO's list, check if it's open and if its closed choose next availability
            val indexOfOpenDay = daysOfTheWeek.indexOf(currentDayOfWeek)
            // Current day has no hours entry: return the first later day this week, else wrap to
            // the earliest day. Example: entries for Mon(1) and Wed(3), today Thu(4): nothing
            // later, so Monday's entry is returned.
            if (indexOfOpenDay == -1) {
                // Pick the closest date available
                val happeningNowOrNextDate = daysOfTheWeek.filter { it > currentDayOfWeek }.sorted()

                // If there is no new availability this week, take earliest available
                if (happeningNowOrNextDate.getOrNull(0) == null) {
                    return sortedHoursOfOffice[0]
                }
                return sortedHoursOfOffice[daysOfTheWeek.indexOf(happeningNowOrNextDate[0])]
            }

            val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
            val currentMin = calendar.get(Calendar.MINUTE)

            // If current day is in HOO's list, get its open hours and check if current time is before open
            val openHour = sortedHoursOfOffice[indexOfOpenDay]
            // Open and close are expected as "HH:mm" strings; a value without a colon or with a
            // non-numeric part throws here instead of returning null.
            val openTime = openHour.open.split(":")
            val closeTime = openHour.close.split(":")
            val openHourTime = openTime[0].toInt()
            val openMinuteTime = openTime[1].toInt()
            val endHourTime = closeTime[0].toInt()
            val endMinuteTime = closeTime[1].toInt()

            // If current time is before open or after close
            if (currentHour < openHourTime || (currentHour == openHourTime && currentMin < openMinuteTime)
            ) {
                return openHour
            } else if (currentHour > endHourTime || (currentHour == endHourTime && currentMin > endMinuteTime)) {
                // Choose next available date if we are after close.

                // If current day is the last one in the HOO list, wrap around to the first entry
                val newIndex = (indexOfOpenDay + 1) % sortedHoursOfOffice.size
                return sortedHoursOfOffice[newIndex]
            }

            // If current time is within open and close, return null
            return null
        }


        abstract fun bind(channel: Channel, listener: ChannelSelectionFragment)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseChannelViewHolder {
        // Captured here so subclasses can use it; it is uninitialized until the first view holder
        // is created.
        context = parent.context
        return getChannelViewHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return channels.size
    }

    override fun onBindViewHolder(holder: BaseChannelViewHolder, position: Int) {
        holder.bind(channels[position], listener)
    }


}
