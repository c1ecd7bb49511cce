package com.intuit.smartlook.analytics.rum.events

/**
 * This class will have all the events to measure the time taken from one part of the code to another
 */
class RumEventsVOIP {
    /**
     * Each pair of start and end calls for one interval uses the same constant as its event name.
     */
    companion object {

        /**
         * This refers to the time taken from when user received a notification to Action taken.
         */
        const val VOIP_RECEIVED_TO_ACTION_TAKEN = "SMARTLOOK_VOIPReceivedToActionTaken"

        /**
         * This refers to the time taken from answered call notification to when meeting is joined.
         */
        const val VOIP_ANSWERED_TO_MEETING_JOINED = "SMARTLOOK_VOIPAnsweredToMeetingJoined"

        /**
         * This refers to the time taken from answered call to permissions requested in meeting.
         */
        const val VOIP_ANSWERED_TO_REQUEST_FOR_PERMISSIONS = "SMARTLOOK_VOIPAnsweredToPermissionRequest"

        /**
         * This refers to the time taken from authentication to when meeting is joined.
         */
        const val VOIP_AUTHENTICATED_TO_MEETING_JOINED = "SMARTLOOK_VOIPAuthenticatedToMeetingJoined"

        /**
         * This refers to the time taken from authentication to on requesting permissions in meeting.
         */
        const val VOIP_AUTHENTICATED_TO_REQUEST_FOR_PERMISSIONS = "SMARTLOOK_VOIPAuthenticatedToPermissionRequest"
    }
}
