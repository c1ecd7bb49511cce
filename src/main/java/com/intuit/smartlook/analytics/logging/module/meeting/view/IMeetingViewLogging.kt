/*
 * Declares the analytics hooks for the meeting screen. They cover view and start events, the
 * causes of a meeting ending, bandwidth and join-error banners, permission and settings dialogs,
 * consent prompts, state, view mode and duration. MeetingViewLogging implements every method, so
 * callers can depend on this interface and swap in another implementation.
 */
package com.intuit.smartlook.analytics.logging.module.meeting.view

interface IMeetingViewLogging {
    fun logMeetingViewShown()
    fun logMeetingStartSucceed()
    fun logMeetingStartFailed(errorMessage: String)
    fun logMeetingEnded()
    fun logMeetingJoined(source: String)
    fun logBandwidthErrorBannerShown()
    fun logLowBandwidthBannerShown()
    fun logErrorWhileJoiningMeetingBannerShown()
    fun logMeetingEndedByExpert()
    fun logMeetingEndedByCustomer()
    fun logPermissionDeniedGoToSettingsDialogShown(reason: String?)
    fun logPermissionDeniedGoToSettingsDailogAccepted()
    fun logPermissionDeniedGoToSettingsDialogDenied()
    fun logMeetingEndedByExpertForPstnChimeRejoinFlow()
    fun logMeetingExpiredDialogShown()
    fun logMeetingExpiredDialogOkClicked()
    fun logMeetingState(state: String)
    fun logMeetingViewMode(viewMode: String)
    /**
     * startTime is compared against System.currentTimeMillis() in the implementation, so it is an
     * epoch-millisecond value, and 0 makes it log nothing.
     */
    fun logMeetingDuration(endType: String, startTime: Long)

    fun logConsentShown(consentType: String)
    fun logConsentNotRequiredInMeeting()
    fun logConsentAccepted(consentType: String)
    fun logConsentDeclined(consentType: String)
    fun logPermissionRequested()
    fun logPermissionGranted()
    fun logPermissionRejected()
}
