/*
 * Renders each Channel as a list row in one of two layouts: hero channels get a highlighted row
 * and all others a standard one. getItemViewType picks the type from the channel's hero flag, and
 * getChannelViewHolder inflates the matching layout. HeroViewHolder runs the full
 * ChannelViewHolder binding first, then paints the card and title with the theme's product color.
 * Binding reads text and icons from the fragment's data bridge, and row taps go to the fragment's
 * event callback; both are nullable and are skipped when absent.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.intuit.uicomponents.IDSBaseDesignData
import com.intuit.widget.oneintuitcontactuswidget.foundation.constants.ChannelType
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.Channel
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ConnectionPayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.utils.CustomDateFormatter
import com.intuit.widget.oneintuitcontactuswidget.fragments.ChannelSelectionFragment
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R
import com.intuit.widget.oneintuitcontactuswidget.utils.viewutils.waitTimeCalculator.WaitTimeCalculator

class ChannelsAdapter(
    override val channels: List<Channel>,
    override val listener: ChannelSelectionFragment
) : BaseAdapter(channels, listener) {

    /**
     * View type codes returned by getItemViewType. getChannelViewHolder only checks for the hero
     * value, so their exact numbers don't matter as long as they differ.
     */
    val VIEW_TYPE_HERO_CHANNEL = 1
    val VIEW_TYPE_OTHER_CHANNEL = 2

    override fun getChannelViewHolder(parent: ViewGroup, viewType: Int): BaseChannelViewHolder {
        // Every view type other than the hero one, including an unexpected value, falls through to
        // the standard layout.
        if (viewType == VIEW_TYPE_HERO_CHANNEL) {
            return HeroViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.oicuw_channel_selection_hero_list_item_layout, parent, false)
            )
        } else {
            return ChannelViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.oicuw_channel_selection_list_item_layout, parent, false)
            )
        }
    }

    /**
     * Example: channels [hero=true, hero=false] map to types 1 and 2, which select the hero and
     * standard layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return if (channels[position].hero) {
            VIEW_TYPE_HERO_CHANNEL
        } else {
            VIEW_TYPE_OTHER_CHANNEL
        }
    }

    /**
     * Left open so HeroViewHolder can reuse this binding and add only its colors.
     */
    open class ChannelViewHolder(itemView: View) : BaseAdapter.BaseChannelViewHolder(itemView) {
        val channelButton: Button = itemView.findViewById(R.id.btnChannelLaunch)
        var existingAppointment: ConstraintLayout =
            itemView.findViewById(R.id.existingAppointmentView)
        var channelAvailableInfo: TextView = itemView.findViewById(R.id.next_available)
        var channelAvailableBackground: ConstraintLayout = itemView.findViewById(R.id.rectangle_8)

        /**
         * Later steps override visibilities set earlier. The closed-hours block runs last, so for
         * a closed channel it hides the launch button and wait time no matter what the steps above
         * set.
         */
        override fun bind(channel: Channel, listener: ChannelSelectionFragment) {

            // Listeners are reassigned on every bind so a recycled holder reports the channel it
            // currently shows. With no event callback, a tap does nothing.
            channelButton.setOnClickListener {
                listener.channelSelectionFragmentEventCallback?.channelButtonTapped(channel)
            }
            existingAppointment.setOnClickListener {
                listener.channelSelectionFragmentEventCallback?.viewExistingAppointment(channel)
            }
            // Connection data marks an existing appointment. The appointment view then takes the
            // launch button's place, and the two are never both visible after this step.
            val payload: ConnectionPayload? = channel.metaData?.connectionData
            if(payload != null){
                channelButton.visibility=View.GONE
                existingAppointment.visibility=View.VISIBLE
                setupExistingAppointmentView(payload,channel.type)
            }else{
                channelButton.visibility=View.VISIBLE
                existingAppointment.visibility=View.GONE
            }


            // Name, description, button text and icon are updated only when the data bridge
            // returns info for this channel type; otherwise those views keep their earlier
            // contents.
            val channelInfo = listener.channelSelectionFragmentDataBridge?.getChannelInfo(channel.type)
            if(channelInfo !=null) {
                channelName.text = channelInfo.name
                channelDescription.text = channelInfo.description
                channelButton.text = channelInfo.btnText
                channelIcon.setImageResource(channelInfo.icon)
                channelAvailableBackground.visibility = View.GONE
                channelClockIcon.visibility = View.GONE
            }
            // The text is set even when the view is hidden. It can be null for types that have no
            // wait-time message.
            waitTime.visibility = if (shouldShowWaitTime(channel)) View.VISIBLE else View.GONE
            waitTime.text = getWaitTimeText(channel)
            // Channel is closed: replace the launch button with the next opening hours
            getNextAvailableOpenHoursIfClosed(channel)?.let {
                channelButton.visibility = View.GONE
                waitTime.visibility = View.GONE
                // If the channel has no hours of operation, the text becomes null while the
                // background and clock are still shown.
                channelAvailableInfo.text = channel.hoo?.let { hourOfOffice ->
                    CustomDateFormatter.getNextAvailableHours(
                        it,
                        hourOfOffice.timezone
                    )
                }
                channelAvailableBackground.visibility = View.VISIBLE
                channelClockIcon.visibility = View.VISIBLE

            }

        }

        /**
         * channelName receives the channel type string, which is compared with ChannelType enum
         * names.
         */
        private fun setupExistingAppointmentView(existingAppointment: ConnectionPayload,channelName: String) {
            val bgColor = ContextCompat.getColor(itemView.context,R.color.oicuw_existing_appointment_background)
            this.existingAppointment.setBackgroundColor(bgColor)
            val text = this.existingAppointment.findViewById<AppCompatTextView>(R.id.existingAppointmentText)
            // Scheduling shows the formatted appointment time inside the "coming up" string,
            // callback shows a fixed next-in-line message, and any other type clears the text.
            if(channelName==ChannelType.scheduling.name)
                text.text = itemView.context.resources.getString(R.string.coming_up, getFormattedAppointmentDate(existingAppointment,"MMM d' at' hh:mm a zz"))
            else if(channelName==ChannelType.callback.name){
                text.text = itemView.context.resources.getString(R.string.you_are_next_in_line)
            }else{
                text.text = ""
            }
        }

        /**
         * Returns null when there is no wait time or the type is not callback, videoMeeting or
         * chat. Callback and videoMeeting share one message, while chat uses its own. The minutes
         * are converted with toInt before formatting.
         */
        private fun getWaitTimeText(channel: Channel): String? {
            if (channel.waitTimeMinutes != null) {
                val minutes = channel.waitTimeMinutes!!.toInt()

                when (channel.type) {
                    "callback", "videoMeeting" -> {
                        return itemView.context.resources.getString(
                            R.string.channel_selection_callback_wait_time_text,
                            WaitTimeCalculator.getWaitTime(minutes)
                        )
                    }
                    "chat" -> {
                        return itemView.context.resources.getString(
                            R.string.channel_selection_chat_wait_time_text,
                            WaitTimeCalculator.getWaitTime(minutes)
                        )
                    }
                }
            }
            return null
        }
    }

    class HeroViewHolder(itemView: View) : ChannelViewHolder(itemView) {
        /**
         * The base binding must run first so the hero row gets the same texts, listeners and
         * visibilities before its colors are applied.
         */
        override fun bind(channel: Channel, listener: ChannelSelectionFragment) {
            super.bind(channel, listener)

            val context = itemView.context
            // Resolves the product color from the current theme attribute, so the hero row follows
            // whichever theme the context carries.
            val themeColor =
                IDSBaseDesignData.getThemedColor(context, R.attr.ids_ProductColor)

            val cardView = itemView.findViewById<CardView>(R.id.channelCardView)
            cardView.setCardBackgroundColor(themeColor)

            val heroTitle = itemView.findViewById<TextView>(R.id.heroTitle)
            heroTitle.setBackgroundColor(themeColor)
        }
    }
}
