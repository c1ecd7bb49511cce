/*
 * Creates a channel with default importance and registers it with the system notification manager,
 * taking resources and the manager from shared providers.
 */
package com.intuit.smartlook.core.notification.channel.meeting

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.res.Resources
import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.notification.channel.ISmartlookNotificationChannel
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.service.SystemServiceProvider

class SmartlookOngoingMeetingNotificationChannel: ISmartlookNotificationChannel {

    companion object {
        /**
         * Android identifies channels by this id, so a channel created with the same id only
         * updates some properties of the existing channel, such as its name.
         */
        private const val CHANNEL_ID = "SMARTLOOK_VOIP_CHANNEL_ID"
    }

    override fun getChannelId() = CHANNEL_ID

    override fun getChannelName(resources: Resources) = resources.getString(R.string.notification_channel_name_incoming_voip)

    /**
     * Needs API 26 or later because it builds a NotificationChannel, and this method has no
     * version check of its own.
     */
    override fun initChannel() {
        // If either the resources or the manager is unavailable, no channel is created and no
        // error is raised.
        val resources = SmartlookInfo.resources ?: return
        val notificationManager = SystemServiceProvider.notificationManager ?: return
        val channel = getCallNotificationChannel(resources)
        notificationManager.createNotificationChannel(channel)
    }

    private fun getCallNotificationChannel(resources: Resources): NotificationChannel {
        val channel = NotificationChannel(
                getChannelId(),
                getChannelName(resources),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        return channel
    }

}
