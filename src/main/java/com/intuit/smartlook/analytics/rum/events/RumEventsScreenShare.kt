package com.intuit.smartlook.analytics.rum.events

/**
 * This class will have all the events to measure the time taken from one part of the code to another
 */
class RumEventsScreenShare {
    /**
     * Keep each string value unchanged, because the same names must match across the start and end
     * calls.
     */
    companion object {

        /**
         * This refers to the time taken from Accept of consent to trigger of Agent session join call.
         */
        const val CONSENT_ACCEPT_AGENT_JOIN = "SMARTLOOK_ConsentAcceptToAgentJoinSession"

        /**
         * This refers to the time taken from consent Accept to session start.
         */
        const val CONSENT_ACCEPT_START_SESSION = "SMARTLOOK_ConsentAcceptToSessionStart"

        /**
         * This refers to the time taken for the Ice Subscription.
         */
        const val ICE_SUBSCRIPTION = "SMARTLOOK_IceSubsciptionTimeTaken"

        /**
         * This refers to the time taken from sending the request to the consent being shown.
         */
        const val REQUEST_TO_SHOW_CONSENT = "SMARTLOOK_SendRequestToConsentShown"

        /**
         * This refers to the time taken from request to user consent responded
         */
        const val SCREEN_SHARE_REQUEST_TO_CONSENT_RESPONDED = "SMARTLOOK_ScreenshareRequestToConsentResponded"

        /**
         * This refers to the time taken from Trigger of session Join to trigger of Agent session join call.
         */
        const val START_SESSION_AGENT_JOIN = "SMARTLOOK_StartSessionToAgentJoinSession"
    }
}
