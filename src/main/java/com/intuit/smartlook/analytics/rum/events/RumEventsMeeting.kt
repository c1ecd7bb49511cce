package com.intuit.smartlook.analytics.rum.events

/**
 * This class will have all the events to measure the time taken from one part of the code to another
 */
class RumEventsMeeting {
    /**
     * These names are passed as eventName, so the start and end calls for one measurement must use
     * the same constant.
     */
    companion object {

        /**
         * This refers to the time taken for a meeting to start.E.g to take the camera and mic permissions.
         * This includes the time taken for conversation java APIs, permission requests to meeting start time.
         */
        const val CHIME_MEETING_START_REQUESTED_TO_START_END = "SMARTLOOK_ChimeMeetingStartRequestedToStartEnd"

        /**
         * This refers to the time taken to make Conversation API in joining meeting.
         */
        const val JOIN_MEETING_CONVERSATION_API_START_TO_END = "SMARTLOOK_JoinMeetingConversationApiStartToEnd"

        /**
         * This refers to the time from start of the meeting (when permissions are granted) to
         * meeting is joined.
         */
        const val MEETING_STARTED_TO_MEETING_JOINED = "SMARTLOOK_MeetingStartedToMeetingJoined"

        /**
         * This refers to the time from meeting join to when video is connected on the screen.
         */
        const val MEETING_JOINED_TO_VIDEO_CONNECTED = "SMARTLOOK_MeetingJoinedToVideoConnected"

        /**
         * This refers to the time from when when user is asked for permission to when consent is responded.
         */
        const val MEETING_REQUEST_TO_CONSENT_RESPONDED = "SMARTLOOK_MeetingRequestToConsentResponded"

        /**
         * This refers to the time from when when permissions are granted first to when meeting is joined at the end.
         */
        const val PERMISSION_GRANTED_TO_MEETING_JOINED = "SMARTLOOK_PermissionGrantedToMeetingJoined"

        /**
         * This refers to the time from when when permissions are granted first to when conversations api call finished.
         */
        const val PERMISSION_GRANTED_TO_CONVERSATION_API_FINISHED = "SMARTLOOK_PermissionGrantedToConversationAPIFinished"
    }
}
