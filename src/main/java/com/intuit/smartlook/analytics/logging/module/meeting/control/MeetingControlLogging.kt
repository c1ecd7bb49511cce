/*
 * Implements IMeetingControlLogging with one SmartlookLogging.logEvent call per method, every one
 * at info level and none with an attribute map. Methods that take a viewMode or output value pass
 * it, with a fixed prefix, to getLogEvent, so that value becomes part of the event name. The
 * remaining eight methods log fixed event names. The class keeps no state, so callers may invoke
 * the methods in any order.
 */
package com.intuit.smartlook.analytics.logging.module.meeting.control

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging
import com.intuit.smartlook.analytics.logging.utils.getLogEvent

class MeetingControlLogging : IMeetingControlLogging {
    /**
     * viewMode is nullable and reaches getLogEvent unchanged, so how a null appears in the name is
     * decided by getLogEvent.
     */
    override fun logAudioOutputButtonClicked(viewMode: String?) {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = getLogEvent("SMARTLOOK_MEETING_VIEW_CONTROLS_BUTTON_CLICKED_AUDIO_OUTPUT", viewMode)
        )
    }

    /**
     * The selected output goes only into the event name through getLogEvent, since no attribute
     * map is sent.
     */
    override fun logAudioOutputUpdated(output: String) {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = getLogEvent("SMARTLOOK_MEETING_VIEW_CONTROLS_AUDIO_OUTPUT_CHANGED", output)
        )
    }

    /**
     * Each view-size button (maximize, medium, minimize, collapsed and expanded) logs a fixed name
     * with no view mode.
     */
    override fun logMaximizeButtonClicked() {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_MEETING_VIEW_CONTROLS_BUTTON_CLICKED_MAXIMIZE"
        )
    }

    override fun logMediumButtonClicked() {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_MEETING_VIEW_CONTROLS_BUTTON_CLICKED_MEDIUM"
        )
    }

    override fun logMinimizeButtonClicked() {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_MEETING_VIEW_CONTROLS_BUTTON_CLICKED_MINIMIZE"
        )
    }

    override fun logCollapsedButtonClicked() {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_MEETING_VIEW_CONTROLS_BUTTON_CLICKED_COLLAPSED"
        )
    }

    override fun logExpandedButtonClicked() {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_MEETING_VIEW_CONTROLS_BUTTON_CLICKED_EXPANDED_MINIMIZE"
        )
    }

    /**
     * Records the click only; the resulting mute state is logged separately through logAudioMuted
     * or logAudioUnMuted.
     */
    override fun logMuteUnMuteButtonClicked(viewMode: String?) {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = getLogEvent("SMARTLOOK_MEETING_VIEW_CONTROLS_BUTTON_CLICKED_MUTE_UNMUTE", viewMode)
        )
    }

    override fun logEndScreenShareButtonClicked(viewMode: String?) {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = getLogEvent("SMARTLOOK_MEETING_VIEW_CONTROLS_BUTTON_CLICKED_END_SCREENSHARE", viewMode)
        )
    }

    override fun logEndMeetingButtonClicked(viewMode: String?) {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = getLogEvent("SMARTLOOK_MEETING_VIEW_CONTROLS_BUTTON_CLICKED_END_MEETING", viewMode)
        )
    }

    /**
     * The mute and unmute state events use the same viewMode-based naming as the button clicks.
     */
    override fun logAudioMuted(viewMode: String?) {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = getLogEvent("SMARTLOOK_MEETING_VIEW_CONTROLS_AUDIO_MUTED", viewMode)
        )
    }

    override fun logAudioUnMuted(viewMode: String?) {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = getLogEvent("SMARTLOOK_MEETING_VIEW_CONTROLS_AUDIO_UNMUTED", viewMode)
        )
    }

    /**
     * Unlike the end-meeting and end-screenshare button clicks, these outcome events take no view
     * mode and log fixed names.
     */
    override fun logMeetingEndDeclined() {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_MEETING_VIEW_CONTROLS_MEETING_END_DECLINED"
        )
    }

    override fun logScreenShareEndConfirmed() {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_MEETING_VIEW_CONTROLS_SCREENSHARE_END_CONFIRMED"
        )
    }

    override fun logScreenShareEndDeclined() {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = "SMARTLOOK_MEETING_VIEW_CONTROLS_SCREENSHARE_END_DECLINED"
        )
    }
}
