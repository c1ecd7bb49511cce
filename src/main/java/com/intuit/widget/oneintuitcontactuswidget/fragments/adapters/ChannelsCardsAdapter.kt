/*
 * Renders every Channel as a tappable card from a single layout; hero channels are marked only by
 * a badge. Binding takes name, description and icon from the data bridge's card info. Its later
 * steps then layer on wait time, existing-appointment details and closed-hours text, each able to
 * override visibilities set before it. A tap on the whole card opens an existing appointment when
 * connection data is present and otherwise starts the channel.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import com.intuit.widget.oneintuitcontactuswidget.foundation.constants.ChannelType
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.Channel
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ConnectionPayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.utils.CustomDateFormatter
import com.intuit.widget.oneintuitcontactuswidget.fragments.ChannelSelectionFragment
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R
import com.intuit.widget.oneintuitcontactuswidget.utils.viewutils.waitTimeCalculator.WaitTimeCalculatorForChannelCards

class ChannelsCardsAdapter(
    override val channels: List<Channel>,
    override val listener: ChannelSelectionFragment
) : BaseAdapter(channels, listener) {

    /**
     * With no view type override here, all channels share one card layout.
     */
    override fun getChannelViewHolder(parent: ViewGroup, viewType: Int): BaseChannelViewHolder {
        return ChannelViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.oicuw_channel_card_selection_list_item_layout, parent, false)
        )
    }

    open class ChannelViewHolder(itemView: View) : BaseAdapter.BaseChannelViewHolder(itemView) {
        /**
         * Shown only for hero channels; this is the only visual difference hero channels get in
         * the card list.
         */
        var heroChannelBadge: AppCompatImageView = itemView.findViewById(R.id.heroBadge)
        var waitTimeAndClock: LinearLayout = itemView.findViewById(R.id.oicuw_channel_card_wait_time)
        /**
         * Step order matters: appointment data runs after wait time so it hides the wait
         * container, and closed hours runs last so its text replaces any wait time.
         */
        override fun bind(channel: Channel, listener: ChannelSelectionFragment) {
            val channelCardInfo = listener.channelSelectionFragmentDataBridge?.getChannelCardInfo(channel.type)
            if(channelCardInfo !=null) {
                channelName.text = channelCardInfo.name
                channelDescription.text = channelCardInfo.description
                channelIcon.setImageResource(channelCardInfo.icon)
                channelClockIcon.visibility = View.GONE
            }
            heroChannelBadge.visibility = if (channel.hero) View.VISIBLE else View.GONE

            val payload: ConnectionPayload? = channel.metaData?.connectionData
            // With an existing appointment the card opens it instead of starting a new contact
            itemView.setOnClickListener {
                if(payload==null)
                    listener.channelSelectionFragmentEventCallback?.channelTapped(channel)
                else
                    listener.channelSelectionFragmentEventCallback?.viewExistingAppointment(channel)
            }
            // The container is made visible alongside the text and clock so the wait time can
            // actually appear.
            if (shouldShowWaitTime(channel)) {
                waitTimeAndClock.visibility = View.VISIBLE
                waitTime.visibility=View.VISIBLE
                channelClockIcon.visibility = View.VISIBLE
                waitTime.text = getWaitTimeText(channel)
            } else {
                waitTime.visibility = View.GONE
                channelClockIcon.visibility = View.GONE
            }

            // With an existing appointment, the description becomes the appointment text and the
            // wait container is hidden. The icon is swapped only for scheduling and callback.
            payload?.let {
                channelClockIcon.visibility = View.GONE
                channelDescription.text =  getExistingAppointmentText(it, channel.type)
                getIconByChannel(channel.type)?.let {
                    channelIcon.setImageResource(
                        it
                    )
                }
                waitTimeAndClock.visibility = View.GONE
            }

            // The next opening hours reuse the waitTime view and clock icon. The text is null when
            // the channel has no hours of operation.
            getNextAvailableOpenHoursIfClosed(channel)?.let {
                waitTime.visibility = View.VISIBLE
                waitTime.text = channel.hoo?.let { hourOfOffice ->
                    CustomDateFormatter.getNextAvailableHours(
                        it,
                        hourOfOffice.timezone
                    )
                }
                channelClockIcon.visibility = View.VISIBLE

            }

        }

        /**
         * Unlike the list row's pattern, the scheduling pattern here includes the weekday. A null
         * formatted date becomes an empty string, as do types other than scheduling and callback.
         */
        private fun getExistingAppointmentText(payload: ConnectionPayload, channelName: String): String{
            if(channelName==ChannelType.scheduling.name){
                return getFormattedAppointmentDate(payload, "EEEE', 'MMM d' at' hh:mm a zz") ?: ""
            }
            else if(channelName==ChannelType.callback.name){
                return itemView.context.resources.getString(R.string.you_are_next_in_line)
            }
            else{
                return ""
            }
        }
        /**
         * Null leaves the icon from the card info in place.
         */
        private fun getIconByChannel(channelName: String): Int? {
            if(channelName==ChannelType.scheduling.name){
                return R.drawable.ic_existing_appointment
            }
            else if(channelName==ChannelType.callback.name){
               return R.drawable.ic_existing_callback
            }
            else{
                return null
            }
        }

        /**
         * All three supported types share one message, formatted by the card-specific calculator.
         * Other types, or a missing wait time, return null.
         */
        private fun getWaitTimeText(channel: Channel): String? {
            if (channel.waitTimeMinutes != null) {
                val minutes = channel.waitTimeMinutes!!.toInt()

                when (channel.type) {
                    "callback", "videoMeeting", "chat" -> {
                        return itemView.context.resources.getString(
                            R.string.channel_selection_wait_time_text,
                            WaitTimeCalculatorForChannelCards.getWaitTime(minutes)
                        )
                    }
                }
            }
            return null
        }
    }
}
