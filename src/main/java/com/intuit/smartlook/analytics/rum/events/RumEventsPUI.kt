package com.intuit.smartlook.analytics.rum.events

/**
 * This class will have all the events to measure the time taken from one part of the code to another
 */
class RumEventsPUI {
    /**
     * Each value is an event name, so the start and the end of one measurement must pass the same
     * constant.
     */
    companion object {

        /**
         * This refers to the time taken for a PUI web service call in fetching active conversation.
         */
        const val FETCH_ACTIVE_CONVERSATION_STARTED_TO_FINISHED = "SMARTLOOK_FetchActiveConversationStartedToFinished"

        /**
         * This refers to when joined is pressed to when meeting is joined.
         */
        const val JOIN_CLICKED_TO_MEETING_JOINED = "SMARTLOOK_JoinClickedToMeetingJoined"
    }
}
