/*
 * Logs meeting status activity at info level, getting each event name from getLogEvent with a
 * fixed key and the caller's value. The drop case also attaches the conversation id.
 */
package com.intuit.smartlook.analytics.logging.module.meetingstatus

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging
import com.intuit.smartlook.analytics.logging.utils.getLogEvent

class MeetingStatusLogging : IMeetingStatusLogging {
    override fun logMeetingStatusEvent(eventName: String?) {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            getLogEvent("SMARTLOOK_MEETING_STATUS_EVENT", eventName)
        )
    }

    override fun logDropMeetingStatusUpdate(status: String?, conversationId: String?) {
        val params = HashMap<String, Any?>()
        // A missing id becomes the text NULL, unlike the rejoin logger, which uses an empty string
        // for the same key.
        params["conversationId"] = conversationId ?: "NULL"

        SmartlookLogging.logEvent(
            LogLevelType.info,
            getLogEvent("SMARTLOOK_MEETING_STATUS_DROP_UPDATE_REQUEST", status),
            params
        )
    }
}
