/*
 * Maps each SmartlookNotificationType to a new instance of its matching ISmartlookNotification
 * implementation. Callers use the companion function directly, so no factory object has to be
 * created.
 */
package com.intuit.smartlook.core.notification

import com.intuit.smartlook.core.notification.type.SmartlookNotificationType
import com.intuit.smartlook.core.notification.type.meeting.SmartlookOngoingMeetingNotification
import com.intuit.smartlook.core.notification.type.screenshare.SmartlookOngoingScreenshareNotification
import com.intuit.smartlook.core.notification.type.voip.incoming.SmartlookIncomingVoipNotification
import com.intuit.smartlook.core.notification.type.voip.missed.SmartlookMissedVoipNotification

/**
 * Single factory to generate specific notifications
 */
internal class SmartlookNotificationFactory {

    /**
     * Each call builds a fresh notification object; nothing is cached between calls.
     */
    companion object {

        /** Get a specific Smartlook [ISmartlookNotification] based on a specific [type] */
        fun getNotification(type: SmartlookNotificationType): ISmartlookNotification =
            when (type) {
                // The when has no else branch, so adding a new enum value will not compile until
                // it is mapped here.
                SmartlookNotificationType.VOIP_INCOMING -> SmartlookIncomingVoipNotification()
                SmartlookNotificationType.VOIP_MISSED -> SmartlookMissedVoipNotification()
                SmartlookNotificationType.MEETING_ONGOING -> SmartlookOngoingMeetingNotification()
                SmartlookNotificationType.SCREENSHARE_ONGOING -> SmartlookOngoingScreenshareNotification()
            }
    }
}
