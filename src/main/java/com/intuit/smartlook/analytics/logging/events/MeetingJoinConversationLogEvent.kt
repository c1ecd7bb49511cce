/*
 * Defines string keys for logging how a meeting join began and how the active conversation lookup
 * ended. The first two cover join sources, an external event carrying a conversation ID or a
 * direct API call. The rest cover lookup outcomes: no active conversation, a reply with a null
 * conversation ID, or an API error.
 */
package com.intuit.smartlook.analytics.logging.events

class MeetingJoinConversationLogEvent {
    companion object {
        /**
         * The value omits the THROUGH_ that the name has, reading
         * TRIGGERED_EXTERNAL_EVENT_WITH_CONVERSATION_ID.
         */
        const val MEETING_JOIN_TRIGGERED_THROUGH_EXTERNAL_EVENT_WITH_CONVERSATION_ID           : String = "SMARTLOOK_MEETING_JOIN_CONVERSATION_TRIGGERED_EXTERNAL_EVENT_WITH_CONVERSATION_ID"
        const val MEETING_JOIN_TRIGGERED_THROUGH_API                                           : String = "SMARTLOOK_MEETING_JOIN_CONVERSATION_TRIGGERED_THROUGH_API"
        /**
         * The value keeps the name's spelling of AVALIABLE, so log searches must use it exactly as
         * written.
         */
        const val HAS_NO_ACTIVE_CONVERSATION_AVALIABLE                                         : String = "SMARTLOOK_MEETING_JOIN_CONVERSATION_HAS_NO_ACTIVE_CONVERSATION_AVALIABLE"
        const val GET_ACTIVE_CONVERSATION_API_HAS_NULL_CONVERSATION_ID                         : String = "SMARTLOOK_MEETING_JOIN_CONVERSATION_GET_ACTIVE_CONVERSATION_API_HAS_NULL_CONVERSATION_ID"
        const val GET_ACTIVE_CONVERSATION_API_ERROR                                            : String = "SMARTLOOK_MEETING_JOIN_CONVERSATION_GET_ACTIVE_CONVERSATION_API_ERROR"
    }
}
