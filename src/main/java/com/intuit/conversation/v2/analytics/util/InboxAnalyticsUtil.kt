package com.intuit.conversation.v2.analytics.util

import com.intuit.conversation.v2.analytics.Analytics
import com.intuit.conversation.v2.analytics.Property

/**
 * Util class for sending the events for Inbox screen
 */
class InboxAnalyticsUtil {

    /**
     * Send the Page: Launched event ( [Property.Object.PAGE], [Property.Action.LAUNCHED], [Property.Screen.INBOX] )
     */
    fun sendInboxLaunchedEvent() {
        // Launched and closed events share the PAGE object and INBOX screen, so the action value
        // is what tells them apart.
        Analytics.sendEvent(
            object_ = Property.Object.PAGE,
            action = Property.Action.LAUNCHED,
            screen = Property.Screen.INBOX
        )
    }

    /**
     * Send the Page: Close event ( [Property.Object.PAGE], [Property.Action.CLOSED], [Property.Screen.INBOX] )
     */
    fun sendInboxClosedEvent() {
        Analytics.sendEvent(
            object_ = Property.Object.PAGE,
            action = Property.Action.CLOSED,
            screen = Property.Screen.INBOX
        )
    }

    /**
     * Send the Dm: Channel Selected event
     * ( [Property.Object.INBOX], [Property.Action.CHANNEL_SELECTED], [Property.Screen.INBOX] ) with
     * [Property.Key.UI_ACTION] and [Property.Key.CHANNEL_ID]
     *
     * @param channelId the selected channel id
     */
    fun sendChannelSelectedEvent(channelId: String) {
        // The map is mutable so it can be handed to Analytics.sendEvent as the data payload; an
        // empty channelId is still sent as is.
        val dataMap =
            mutableMapOf(
                Property.Key.UI_ACTION.key to Property.UIAction.CLICKED.value,
                Property.Key.CHANNEL_ID.key to channelId)
        Analytics.sendEvent(object_ = Property.Object.INBOX, action = Property.Action.CHANNEL_SELECTED,
            screen = Property.Screen.INBOX, properties = dataMap)
    }

    /**
     * Send the Dm: Create event
     * ( [Property.Object.DM_CREATE], [Property.Action.TRIGGERED], [Property.Screen.INBOX] ) with
     * [Property.Key.UI_ACTION]
     */
    fun sendCreateChannelClickEvent() {
        // Only the UI action is attached here; this event carries no channel id because no channel
        // exists yet.
        val dataMap = mutableMapOf(Property.Key.UI_ACTION.key to Property.UIAction.CLICKED.value)
        Analytics.sendEvent(
            object_ = Property.Object.DM_CREATE,
            action = Property.Action.TRIGGERED,
            screen = Property.Screen.INBOX,
            properties = dataMap
        )
    }
}
