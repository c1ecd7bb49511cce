/*
 * Maps a notification type to a fresh config object that supplies the settings for that type of
 * notification.
 */
package com.intuit.smartlook.core.notification.properties

import com.intuit.smartlook.core.notification.properties.meeting.SmartlookOngoingMeetingNotificationConfig
import com.intuit.smartlook.core.notification.properties.screenshare.SmartlookOngoingScreenshareNotificationConfig
import com.intuit.smartlook.core.notification.properties.voip.incoming.SmartlookIncomingVoipNotificationConfig
import com.intuit.smartlook.core.notification.properties.voip.missed.SmartlookMissedVoipNotificationConfig
import com.intuit.smartlook.core.notification.type.SmartlookNotificationType

internal class SmartlookNotificationConfigFactory {
    companion object {
        /**
         * The when has no else branch, so each type needs its own case. A new instance is built on
         * every call, so the returned configs share no instance state.
         */
        fun getInstance(type: SmartlookNotificationType): ISmartlookNotificationConfig = when (type) {
            SmartlookNotificationType.VOIP_INCOMING -> SmartlookIncomingVoipNotificationConfig()
            SmartlookNotificationType.VOIP_MISSED -> SmartlookMissedVoipNotificationConfig()
            SmartlookNotificationType.MEETING_ONGOING -> SmartlookOngoingMeetingNotificationConfig()
            SmartlookNotificationType.SCREENSHARE_ONGOING -> SmartlookOngoingScreenshareNotificationConfig()
        }
    }
}
