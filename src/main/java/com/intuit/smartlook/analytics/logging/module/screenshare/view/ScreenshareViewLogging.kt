/*
 * Reports screen-share view events as info-level events through the shared logEvent call. Some
 * event names are combined with a value by getLogEvent, and some are passed with the isInRejoin
 * flag to getRejoinLogEvent. Only the bandwidth and duration events attach a parameter map. The
 * class keeps no state, so the caller must hold the session start time and pass it to
 * logScreenshareDuration.
 */
package com.intuit.smartlook.analytics.logging.module.screenshare.view

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging
import com.intuit.smartlook.analytics.logging.utils.getLogEvent
import com.intuit.smartlook.analytics.logging.utils.getRejoinLogEvent

class ScreenshareViewLogging : IScreenshareViewLogging {
    /**
     * getLogEvent combines the name with the state first, and getRejoinLogEvent then works on that
     * combined name.
     */
    override fun logScreenShareConnectionState(state: String, isInRejoin:Boolean) {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            getRejoinLogEvent(getLogEvent("SMARTLOOK_SCREENSHARE_VIEW_CONNECTION_STATE", state), isInRejoin)
        )
    }

    override fun logConsentShown(isInRejoin:Boolean) {
        SmartlookLogging.logEvent(LogLevelType.info, getRejoinLogEvent("SMARTLOOK_SCREENSHARE_VIEW_CONSENT_SHOWN", isInRejoin))
    }

    override fun logConsentAccepted(isInRejoin:Boolean) {
        SmartlookLogging.logEvent(LogLevelType.info, getRejoinLogEvent("SMARTLOOK_SCREENSHARE_VIEW_CONSENT_ACCEPTED", isInRejoin))
    }

    override fun logConsentDeclined(isInRejoin:Boolean) {
        SmartlookLogging.logEvent(LogLevelType.info, getRejoinLogEvent("SMARTLOOK_SCREENSHARE_VIEW_CONSENT_DENIED", isInRejoin))
    }

    override fun logConnectionReset() {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            "SMARTLOOK_SCREENSHARE_VIEW_CONNECTION_RESET"
        )
    }

    override fun logConnectionEnd() {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            "SMARTLOOK_SCREENSHARE_VIEW_CONNECTION_END"
        )
    }


    override fun logCurrentBandWidth(isBandWidthLow: Boolean, isInRejoin:Boolean) {
        val extraParamsMap: MutableMap<String, Any> = HashMap()
        // The bandwidth flag is sent as a Boolean parameter, not in the event name; the name only
        // goes through the rejoin handling.
        extraParamsMap.put("IS_BANDWIDTH_LOW", isBandWidthLow)
        SmartlookLogging.logEvent(LogLevelType.info, getRejoinLogEvent("SMARTLOOK_SCREENSHARE_VIEW_CONNECTION_BANDWIDTH", isInRejoin), extraParamsMap)
    }

    override fun logFallbackVideoStarted() {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            "SMARTLOOK_SCREENSHARE_VIEW_FALLBACK_VIDEO_STARTED"
        )
    }

    override fun logStopScreenShareButtonClicked(viewMode: String?) {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            getLogEvent("SMARTLOOK_SCREENSHARE_VIEW_STOP_BUTTON_CLICKED", viewMode)
        )
    }

    override fun logMediumScreenShareButtonClicked() {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            "SMARTLOOK_SCREENSHARE_VIEW_MEDIUM_BUTTON_CLICKED"
        )
    }

    override fun logMinimizeScreenSharedButtonClicked() {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            "SMARTLOOK_SCREENSHARE_VIEW_MINIMIZED_BUTTON_CLICKED"
        )
    }

    override fun logCollapsedScreenShareButtonClicked() {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            "SMARTLOOK_SCREENSHARE_VIEW_COLLAPSED_BUTTON_CLICKED"
        )
    }

    override fun logScreenshareDuration(endType: String, startTime: Long) {
        // A startTime of 0L means no start was recorded, so nothing is logged, rather than a
        // duration counted from the epoch.
        if (startTime == 0L) return
        val endTime = System.currentTimeMillis()
        // startTime must be in epoch milliseconds, like System.currentTimeMillis. For example, a
        // start of 1,000 and an end of 61,000 give a duration of 60,000.
        val duration = endTime - startTime
        val extraParamsMap: MutableMap<String, Any> = HashMap()
        extraParamsMap.put("SCREENSHARE_DURATION", duration)
        // The event name is built in two getLogEvent steps, first with endType and then with the
        // duration, and the same duration is also sent as SCREENSHARE_DURATION.
        SmartlookLogging.logEvent(
            LogLevelType.info,
            getLogEvent(
                getLogEvent("SMARTLOOK_SCREENSHARE_VIEW_SCREENSHARE_DURATION", endType),
                duration
            ),
            extraParamsMap
        )
    }
}
