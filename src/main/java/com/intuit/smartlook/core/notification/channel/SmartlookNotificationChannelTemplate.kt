/*
 * Registers the incoming VoIP, missed VoIP and screenshare channels, and asks the incoming VoIP
 * channel to update its status. Both entry points do nothing below Android O.
 */
package com.intuit.smartlook.core.notification.channel

import android.os.Build
import com.intuit.smartlook.core.notification.channel.screenshare.SmartlookScreenshareNotificationChannel
import com.intuit.smartlook.core.notification.channel.voip.SmartlookIncomingVoipNotificationChannel
import com.intuit.smartlook.core.notification.channel.voip.SmartlookMissedVoipNotificationChannel
import com.intuit.smartlook.foundation.SmartlookInfo

class SmartlookNotificationChannelTemplate {

    companion object {
        fun initChannels() {
            // Notification channels exist only from API 26, so older devices skip channel setup
            // entirely.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                SmartlookIncomingVoipNotificationChannel().initChannel()
                SmartlookMissedVoipNotificationChannel().initChannel()
                SmartlookScreenshareNotificationChannel().initChannel()
            }
        }

        fun updateChannelStatusIfRequired() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Without an application context, the status update is skipped without any error.
                val context = SmartlookInfo.context ?: return
                val incomingVoipChannel = SmartlookIncomingVoipNotificationChannel()
                incomingVoipChannel.updateChannelStatusIfRequired(context)
            }
        }

    }
}
