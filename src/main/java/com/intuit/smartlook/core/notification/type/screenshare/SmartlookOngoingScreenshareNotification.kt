/*
 * Builds the ongoing-screenshare notification from the SCREENSHARE_ONGOING config, which supplies
 * the builder and every shown property, and marks it silent. Unlike the meeting notification, it
 * sets up no channel, large icon or chronometer. It returns null when SmartlookInfo has no
 * context.
 */
package com.intuit.smartlook.core.notification.type.screenshare

import android.app.Notification
import com.intuit.smartlook.core.notification.ISmartlookNotification
import com.intuit.smartlook.core.notification.properties.SmartlookNotificationConfigFactory
import com.intuit.smartlook.core.notification.type.SmartlookNotificationType
import com.intuit.smartlook.foundation.SmartlookInfo

/**
 * Ongoing screenshare meeting notification
 *
 * See [ISmartlookNotification.getNotification]
 * for a detailed info about how notification is constructed and it's properties.
 *
 **/
internal class SmartlookOngoingScreenshareNotification : ISmartlookNotification {
    override fun getNotification(): Notification? {
        // Without a context nothing is built and callers get null.
        val context = SmartlookInfo.context ?: return null
        val meetingOngoingConfig =
            SmartlookNotificationConfigFactory.getInstance(SmartlookNotificationType.SCREENSHARE_ONGOING)

        return meetingOngoingConfig.getBuilder(context).apply {
            // The ongoing flag comes from the config rather than being forced, so whether the user
            // can swipe it away depends on that config.
            setOngoing(meetingOngoingConfig.isOngoing())
            priority = meetingOngoingConfig.getPriority()
            setContentTitle(meetingOngoingConfig.getContentTitle())
            setContentText(meetingOngoingConfig.getContentText())
            setSmallIcon(meetingOngoingConfig.getSmallIcon())
            setVisibility(meetingOngoingConfig.getVisibility())
            setSilent(true)
        }.build()
    }
}
