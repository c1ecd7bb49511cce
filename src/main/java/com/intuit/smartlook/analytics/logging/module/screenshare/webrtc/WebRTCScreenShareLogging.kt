/*
 * Turns each screen-share lifecycle step into a named info-level event sent through
 * SmartlookLogging.logEvent. Consent, permission and connection-state calls pass their event name
 * through getRejoinLogEvent with the caller's isInRejoin flag, while the other calls send a fixed
 * name. Two calls also attach a parameter map: the measured session duration and the capture
 * failure reason. The class holds no state, so calls may come in any order and any number of
 * times.
 */
package com.intuit.smartlook.analytics.logging.module.screenshare.webrtc

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging
import com.intuit.smartlook.analytics.logging.utils.getLogEvent
import com.intuit.smartlook.analytics.logging.utils.getRejoinLogEvent

class WebRTCScreenShareLogging: IWebRTCScreenShareLogging {

    override fun logScreenShareConnectionState(state: String, isInRejoin: Boolean) {
        // The raw state string is folded into the name by getLogEvent first, so the rejoin tagging
        // is applied to the combined name rather than to the base name.
        val event = getLogEvent("SMARTLOOK_SCREENSHARE_WEBRTC_CONNECTION_STATE", state)
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = getRejoinLogEvent(event, isInRejoin)
        )
    }

    override fun logConsentShown(isInRejoin: Boolean) {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = getRejoinLogEvent("SMARTLOOK_SCREENSHARE_WEBRTC_CONSENT_SHOWN", isInRejoin)
        )
    }

    override fun logConsentAccepted(isInRejoin: Boolean) {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = getRejoinLogEvent("SMARTLOOK_SCREENSHARE_WEBRTC_CONSENT_ACCEPTED", isInRejoin)
        )
    }

    override fun logConsentDeclined(isInRejoin: Boolean) {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = getRejoinLogEvent("SMARTLOOK_SCREENSHARE_WEBRTC_CONSENT_DENIED", isInRejoin)
        )
    }

    override fun logPermissionRequested(isInRejoin: Boolean) {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = getRejoinLogEvent("SMARTLOOK_SCREENSHARE_WEBRTC_PERMISSION_REQUESTED", isInRejoin)
        )
    }

    override fun logPermissionAccepted(isInRejoin: Boolean) {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = getRejoinLogEvent("SMARTLOOK_SCREENSHARE_WEBRTC_PERMISSION_ACCEPTED", isInRejoin)
        )
    }

    override fun logPermissionDeclined(isInRejoin: Boolean) {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = getRejoinLogEvent("SMARTLOOK_SCREENSHARE_WEBRTC_PERMISSION_DENIED", isInRejoin)
        )
    }

    /**
     * Unlike the consent and permission calls, reset and end take no rejoin flag and always log
     * the same name.
     */
    override fun logConnectionReset() {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_SCREENSHARE_WEBRTC_CONNECTION_RESET"
        )
    }

    override fun logConnectionEnd() {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_SCREENSHARE_WEBRTC_CONNECTION_END"
        )
    }

    /**
     * Reports how long screen sharing ran, given the wall-clock time in milliseconds at which it
     * started.
     */
    override fun logScreenshareDuration(endType: String, startTime: Long) {
        // No start time recorded, nothing to measure
        if (startTime == 0L) {
            return
        }
        // Elapsed milliseconds on the System.currentTimeMillis clock, so startTime must come from
        // that same clock; for example, a startTime of 1_000 read again at 61_000 gives 60_000.
        val duration = System.currentTimeMillis() - startTime
        val metaData = HashMap<String, Any>()
        // The duration goes both into this parameter and, below, into the event name itself.
        metaData["SCREENSHARE_DURATION"] = duration
        // The end type is folded in first, and a second getLogEvent call then adds the duration,
        // so the final name carries both values.
        val event = getLogEvent("SMARTLOOK_SCREENSHARE_WEBRTC_SCREENSHARE_DURATION", endType)
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = getLogEvent(event, duration),
            params = metaData
        )
    }

    override fun logScreenshareStarted() {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_SCREENSHARE_WEBRTC_SCREENSHARE_STARTED"
        )
    }

    /**
     * The two pause causes are logged under separate fixed names, so a PII pause and a background
     * pause can be told apart.
     */
    override fun logScreensharePausedPII() {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_SCREENSHARE_WEBRTC_SCREENSHARE_PAUSED_PII"
        )
    }

    override fun logScreensharePausedBackground() {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_SCREENSHARE_WEBRTC_SCREENSHARE_PAUSED_BACKGROUND"
        )
    }

    override fun logScreenshareAppForeground() {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_SCREENSHARE_WEBRTC_SCREENSHARE_FOREGROUND"
        )
    }

    override fun logScreenshareResumed() {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_SCREENSHARE_WEBRTC_SCREENSHARE_RESUMED"
        )
    }

    override fun logScreenshareStopped() {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_SCREENSHARE_WEBRTC_SCREENSHARE_STOPPED"
        )
    }

    override fun logCaptureStarted() {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_SCREENSHARE_WEBRTC_CAPTURE_STARTED"
        )
    }

    override fun logCaptureFailed(reason: String?) {
        val metaData = HashMap<String, Any>()
        // A null reason is stored as an empty string because the map only takes non-null values,
        // so the reason key is present on every failure event.
        metaData["reason"] = reason ?: ""
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_SCREENSHARE_WEBRTC_CAPTURE_FAILED",
            params = metaData
        )
    }

    override fun logCaptureStopped() {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_SCREENSHARE_WEBRTC_CAPTURE_STOPPED"
        )
    }
}
