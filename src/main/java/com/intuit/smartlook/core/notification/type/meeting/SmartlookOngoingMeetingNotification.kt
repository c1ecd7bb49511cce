/*
 * Builds the ongoing-meeting notification. On API 26 and above it first sets up the incoming VoIP
 * channel. It then takes both the builder and every shown property from the MEETING_ONGOING
 * config, adding an elapsed-time chronometer and silence. It returns null when SmartlookInfo has
 * no context.
 */
package com.intuit.smartlook.core.notification.type.meeting

import android.app.Notification
import android.os.Build
import com.intuit.smartlook.core.notification.ISmartlookNotification
import com.intuit.smartlook.core.notification.channel.voip.SmartlookIncomingVoipNotificationChannel
import com.intuit.smartlook.core.notification.properties.SmartlookNotificationConfigFactory
import com.intuit.smartlook.core.notification.type.SmartlookNotificationType
import com.intuit.smartlook.foundation.SmartlookInfo

/**
 * Ongoing meeting notification
 *
 * See [ISmartlookNotification.getNotification]
 * for a detailed info about how notification is constructed and it's properties.
 *
 **/
internal class SmartlookOngoingMeetingNotification : ISmartlookNotification {
    override fun getNotification(): Notification? {
        // Notification channels exist only from API 26. This setup runs before the context check,
        // so it happens even when null is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SmartlookIncomingVoipNotificationChannel().initChannel()
        }

        val context = SmartlookInfo.context ?: return null
        val meetingOngoingConfig =
            SmartlookNotificationConfigFactory.getInstance(SmartlookNotificationType.MEETING_ONGOING)

        // The builder comes from the config for this type, so anything it preset stays unless one
        // of the setters below overrides it.
        return meetingOngoingConfig.getBuilder(context).apply {
            setOngoing(meetingOngoingConfig.isOngoing())
            priority = meetingOngoingConfig.getPriority()
            setContentTitle(meetingOngoingConfig.getContentTitle())
            setContentText(meetingOngoingConfig.getContentText())
            setSmallIcon(meetingOngoingConfig.getSmallIcon())
            setLargeIcon(meetingOngoingConfig.getLargeIcon())
            setVisibility(meetingOngoingConfig.getVisibility())
            // Shows the time elapsed since the notification's timestamp rather than a fixed time.
            // Silent keeps the notification from making any sound or vibration.
            setUsesChronometer(true)
            setSilent(true)
        }.build()
    }
}
