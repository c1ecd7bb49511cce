/*
 * Turns each auto-rejoin outcome into one info-level call to SmartlookLogging.logEvent with a
 * fixed event name. The triggered and permission-denied cases pass the meeting data under the key
 * conversationId, and the unsupported case sends no parameters.
 */
package com.intuit.smartlook.analytics.logging.module.meetingRejoin

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging

class MeetingRejoinLogging : IMeetingRejoinLogging {
    override fun logAutoRejoinFailedAsNotSupported() {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            "SMARTLOOK_AUTO_REJOIN_MEETING_FAILED_NOT_SUPPORTED"
        )
    }

    override fun logAutoRejoinFailedAsPermissionDenied(meetingDataForRejoin: String?) {
        val params = HashMap<String, Any?>()
        // A null argument is logged as an empty conversationId rather than null, so the key always
        // holds a String.
        params["conversationId"] = meetingDataForRejoin ?: ""

        SmartlookLogging.logEvent(
            LogLevelType.info,
            "SMARTLOOK_AUTO_REJOIN_MEETING_FAILED_PERMISSION_DENIED",
            params
        )
    }

    override fun logMeetingAutoRejoinedTriggered(meetingDataForRejoin: String) {
        val params = HashMap<String, Any?>()
        // The parameter is non-null, so no fallback is applied here.
        params["conversationId"] = meetingDataForRejoin

        SmartlookLogging.logEvent(
            LogLevelType.info,
            "SMARTLOOK_AUTO_REJOIN_MEETING_TRIGGERED",
            params
        )
    }
}
