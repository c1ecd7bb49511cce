/*
 * Sends analytics events for a Glance session through SmartlookLogging.logEvent: initialization,
 * start, pause, resume and end, agent and screen-share signals, and expert-view visibility.
 * Methods report their details in one of two ways: a fixed event name with a HashMap of params, or
 * a prefix joined to a state or code by getLogEvent so the detail lands in the event name itself.
 * The methods keep no state between calls, so events appear in whatever order callers invoke them.
 */
package com.intuit.smartlook.analytics.logging.module.vendor.glance

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging
import com.intuit.smartlook.analytics.logging.utils.getLogEvent

/**
 * Logging for Glance SDK
 */

internal class GlanceLogging : IGlanceLogging {
    override fun logInitStarted(
        groupId: String,
        sessionState: String
    ) {
        // Map values are non-null Any, so every entry must be a real object; keys mix camelCase
        // and upper snake case and are sent exactly as written.
        val logData = HashMap<String, Any>().apply {
            this["groupId"] = groupId
            this["SESSION_STATE"] = sessionState
        }

        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_VENDOR_GLANCE_INITIALIZING",
            params = logData
        )
    }

    override fun logInitSuccess() {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_VENDOR_GLANCE_INIT_SUCCESS"
        )
    }

    /**
     * This is the only event in the class logged at error level; the failure text travels as the
     * MESSAGE param.
     */
    override fun logInitFailed(message: String) {
        val logData = HashMap<String, Any>().apply {
            this["MESSAGE"] = message
        }

        SmartlookLogging.logEvent(
            logType = LogLevelType.error,
            eventName = "SMARTLOOK_VENDOR_GLANCE_INIT_FAILED",
            params = logData
        )
    }

    /**
     * The session state is the only param, under the same SESSION_STATE key that logInitStarted
     * uses.
     */
    override fun logInitRequestIgnored(sessionState: String) {
        val logData = HashMap<String, Any>().apply {
            this["SESSION_STATE"] = sessionState
        }

        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_VENDOR_GLANCE_SESSION_REQUEST_IGNORED",
            params = logData
        )
    }

    override fun logStartGlanceSession(
        groupId: String,
        sessionKey: String,
        sessionState: String,
        apiKey: String?
    ) {
        val logData = HashMap<String, Any>().apply {
            this["groupId"] = groupId
            this["sessionKey"] = sessionKey
            this["SESSION_STATE"] = sessionState
            this["apiKey"] = apiKey ?: "NULL"
        }

        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_VENDOR_GLANCE_START_SESSION"
        )
    }

    /**
     * Unlike pause and resume, the end event keeps a fixed name and carries state, group and
     * session key as params.
     */
    override fun logEndGlanceCall(
        sessionState: String,
        groupId: String,
        sessionKey: String
    ) {
        val logData = HashMap<String, Any>().apply {
            this["SESSION_STATE"] = sessionState
            this["groupId"] = groupId
            this["sessionKey"] = sessionKey
        }
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_VENDOR_GLANCE_END_SESSION",
            params = logData
        )
    }

    /**
     * The session state goes into the event name via getLogEvent rather than into params, so no
     * params map is built.
     */
    override fun logPauseGlanceCall(
        sessionState: String
    ) {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = getLogEvent("SMARTLOOK_VENDOR_GLANCE_PAUSE_SESSION", sessionState)
        )
    }

    /**
     * Mirrors logPauseGlanceCall with the resume prefix.
     */
    override fun logResumeGlanceCall(
        sessionState: String
    ) {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = getLogEvent("SMARTLOOK_VENDOR_GLANCE_RESUME_SESSION", sessionState)
        )
    }

    /**
     * Splits its inputs: code goes into the event name, while type and message become params.
     */
    override fun logGlanceEventReceived(code: String?, type: String?, message: String?) {
        // A null type or message is stored as an empty string because the map holds only non-null
        // values; for example, type null and message "ok" give glanceType "" and glanceMessage
        // "ok".
        val logData = HashMap<String, Any>().apply {
            this["glanceType"] = type ?: ""
            this["glanceMessage"] = message ?: ""
        }

        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = getLogEvent("SMARTLOOK_VENDOR_GLANCE_VISITOR_EVENT_RECEIVED", code),
            params = logData
        )
    }

    override fun logSessionConnected() {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_VENDOR_GLANCE_SESSION_CONNECTED"
        )
    }

    override fun logGlanceAgentJoined() {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_VENDOR_GLANCE_AGENT_JOINED"
        )
    }


    /**
     * A started child session is reported under the screen-share-started event name.
     */
    override fun logChildSessionStarted() {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_VENDOR_GLANCE_SCREEN_SHARE_STARTED"
        )
    }

    override fun logSessionEndedReceived() {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_VENDOR_GLANCE_SESSION_ENDED_RECEIVED"
        )
    }

    /**
     * The rejoin state is appended through getLogEvent, so this event has no params.
     */
    override fun logSessionEndedInRejoinFlow(state: String) {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = getLogEvent("SMARTLOOK_VENDOR_GLANCE_SESSION_ENDED_IN_REJOIN_FLOW", state)
        )
    }

    override fun logSwitchingToView() {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_VENDOR_GLANCE_AGENT_SWITCHING_TO_VIEW"
        )
    }

    override fun logAgentVideoStarted() {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_VENDOR_GLANCE_AGENT_VIDEO_STARTED"
        )
    }

    override fun logShowExpertView(isChimeVideoVisible: Boolean, isGlanceVideoVisible: Boolean) {
        // Both flags are boxed into the Any map as Boolean values, not strings.
        val logData = HashMap<String, Any>().apply {
            this["chime_video_visibility_state"] = isChimeVideoVisible
            this["glance_video_visibility_state"] = isGlanceVideoVisible
        }
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_VENDOR_GLANCE_EXPERT_VIEW_SHOWN",
            params = logData
        )
    }
}
