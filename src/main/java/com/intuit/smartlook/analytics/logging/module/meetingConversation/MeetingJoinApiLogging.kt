/*
 * Sends each meeting-join hook to SmartlookLogging as an event, at error level for the
 * active-conversations API failure and at info level otherwise. Events that carry a value combine
 * it with the event name through getLogEvent. The external-action method checks its conversation
 * id and falls back to the null-id event when the id is missing.
 */
package com.intuit.smartlook.analytics.logging.module.meetingConversation

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging
import com.intuit.smartlook.analytics.logging.utils.getLogEvent

class MeetingJoinApiLogging : IMeetingJoinApiLogging {
    override fun logNoActiveConversationsAvaliable() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_JOIN_CONVERSATION_HAS_NO_ACTIVE_CONVERSATION_AVALIABLE")
    }

    override fun logActiveConversationsHasNullConversationId() {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            "SMARTLOOK_MEETING_JOIN_CONVERSATION_GET_ACTIVE_CONVERSATION_API_HAS_NULL_CONVERSATION_ID"
        )
    }

    override fun logActiveConversationsApiError(error: String) {
        SmartlookLogging.logEvent(LogLevelType.error, getLogEvent("SMARTLOOK_MEETING_JOIN_CONVERSATION_GET_ACTIVE_CONVERSATION_API_ERROR", error))
    }

    override fun logMeetingJoinTriggeredViaExternalAction(convId: String?) {
        // A null, empty or whitespace-only id logs the null-conversation-id event and returns, so
        // each call logs exactly one event.
        if (convId.isNullOrBlank()) {
            logActiveConversationsHasNullConversationId()
            return
        }

        // After the check above, convId is smart-cast to a non-null String here.
        SmartlookLogging.logEvent(
            LogLevelType.info,
            getLogEvent("SMARTLOOK_MEETING_JOIN_CONVERSATION_TRIGGERED_EXTERNAL_EVENT_WITH_CONVERSATION_ID", convId)
        )
    }

    override fun logMeetingJoinTriggered(param: String) {
        SmartlookLogging.logEvent(LogLevelType.info, getLogEvent("SMARTLOOK_MEETING_JOIN_CONVERSATION_TRIGGERED_THROUGH_API", param))
    }

}
