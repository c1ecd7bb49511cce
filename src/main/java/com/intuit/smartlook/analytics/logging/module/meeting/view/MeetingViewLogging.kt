/*
 * Turns each meeting-screen hook into one SmartlookLogging.logEvent call with a fixed event name
 * and a log level. Methods that take a value pass the name and value through getLogEvent before
 * logging, and methods without one log the bare name. Two methods also attach a data map: the
 * settings-dialog event carries its reason, and the duration event carries the elapsed
 * milliseconds. The class holds no state, so its calls need no particular order.
 */
package com.intuit.smartlook.analytics.logging.module.meeting.view

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging
import com.intuit.smartlook.analytics.logging.utils.getLogEvent

class MeetingViewLogging : IMeetingViewLogging {
    override fun logMeetingState(state: String) {
        SmartlookLogging.logEvent(LogLevelType.info, getLogEvent("SMARTLOOK_MEETING_VIEW_MEETING_STATE", state))
    }

    override fun logMeetingViewMode(viewMode: String) {
        SmartlookLogging.logEvent(LogLevelType.info, getLogEvent("SMARTLOOK_MEETING_VIEW_VIEW_MODE", viewMode))
    }

    override fun logConsentShown(consentType: String) {
        SmartlookLogging.logEvent(LogLevelType.info, getLogEvent("SMARTLOOK_MEETING_VIEW_CONSENT_SHOWN", consentType))
    }

    override fun logConsentNotRequiredInMeeting() {
        // No consent type is passed here, so the bare event name is logged without getLogEvent.
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VIEW_CONSENT_NOT_REQUIRED")
    }

    override fun logConsentAccepted(consentType: String) {
        SmartlookLogging.logEvent(LogLevelType.info, getLogEvent("SMARTLOOK_MEETING_VIEW_CONSENT_GIVEN", consentType))
    }

    override fun logConsentDeclined(consentType: String) {
        SmartlookLogging.logEvent(LogLevelType.info, getLogEvent("SMARTLOOK_MEETING_VIEW_CONSENT_DECLINED", consentType))
    }

    override fun logPermissionRequested() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VIEW_PERMISSION_REQUESTED")
    }

    override fun logPermissionGranted() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VIEW_PERMISSION_GIVEN")
    }

    override fun logPermissionRejected() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VIEW_PERMISSION_DECLINED")
    }

    override fun logMeetingEnded() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VIEW_ENDED")
    }

    override fun logMeetingViewShown() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VIEW_VIEW_SHOWN")
    }

    override fun logMeetingStartSucceed() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VIEW_START_SUCCEED")
    }

    override fun logMeetingStartFailed(errorMessage: String) {
        // This is the only error-level event in the class, logged under the JOIN_FAILED event name
        // combined with the error message.
        SmartlookLogging.logEvent(LogLevelType.error, getLogEvent("SMARTLOOK_MEETING_VIEW_JOIN_FAILED", errorMessage))
    }

    override fun logMeetingJoined(source: String) {
        SmartlookLogging.logEvent(LogLevelType.info, getLogEvent("SMARTLOOK_MEETING_VIEW_JOINED", source))
    }

    override fun logBandwidthErrorBannerShown() {
        // This is the only warn-level event here, while the low-bandwidth and join-error banners
        // below log at info.
        SmartlookLogging.logEvent(LogLevelType.warn, "SMARTLOOK_MEETING_VIEW_BANDWIDTH_ERROR_BANNER_SHOWN")
    }

    override fun logLowBandwidthBannerShown() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VIEW_LOW_BANDWIDTH_BANNER_SHOWN")
    }

    override fun logErrorWhileJoiningMeetingBannerShown() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VIEW_JOIN_ERROR_BANNER_SHOWN")
    }

    override fun logMeetingEndedByExpert() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VIEW_ENDED_BY_EXPERT")
    }

    override fun logMeetingEndedByExpertForPstnChimeRejoinFlow() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VIEW_ENDED_BY_EXPERTPSTN_CHIME_REJOIN_FLOW")
    }

    override fun logMeetingEndedByCustomer() {
        // The customer-ended event uses a CONTROLS event name, unlike the expert-ended events
        // above.
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VIEW_CONTROLS_ENDED_BY_CUSTOMER")
    }

    override fun logPermissionDeniedGoToSettingsDialogShown(reason: String?) {
        val data = HashMap<String, Any>()
        // A null reason is stored as an empty string because the map's values are typed as
        // non-null Any.
        data["reason"] = reason ?: ""
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VIEW_ENABLE_PERMISSION_FROM_SETTING_DIALOG_SHOWN", data)
    }

    override fun logPermissionDeniedGoToSettingsDailogAccepted() {
        // Records the click on the go-to-settings button, while closing the dialog is logged by
        // the next method under CLOSED.
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VIEW_ENABLE_PERMISSION_FROM_SETTING_DIALOG_GOTOSETTING_CLICKED")
    }

    override fun logPermissionDeniedGoToSettingsDialogDenied() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VIEW_ENABLE_PERMISSION_FROM_SETTING_DIALOG_CLOSED")
    }

    override fun logMeetingExpiredDialogShown() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VIEW_MEETING_EXPIRED_DIALOG_SHOWN")
    }

    override fun logMeetingExpiredDialogOkClicked() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VIEW_MEETING_EXPIRED_DIALOG_OK_CLICKED")
    }

    override fun logMeetingDuration(endType: String, startTime: Long) {
        // A start time of 0 means the meeting never started
        if (startTime == 0L) return
        // Elapsed milliseconds since startTime, so a start of 1_000 with a current time of 61_000
        // gives 60_000.
        val meetingDuration = System.currentTimeMillis() - startTime
        val data = HashMap<String, Any>()
        data["MEETING_DURATION"] = meetingDuration
        // getLogEvent is applied twice: first it adds endType to the event name, then it adds the
        // duration to that result. The same duration also goes into the data map under
        // MEETING_DURATION.
        SmartlookLogging.logEvent(LogLevelType.info, getLogEvent(getLogEvent("SMARTLOOK_MEETING_VIEW_MEETING_DURATION", endType),meetingDuration), data)
    }
}
