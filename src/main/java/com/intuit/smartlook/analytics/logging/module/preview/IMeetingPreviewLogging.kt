/*
 * Declares one log call per meeting preview action or lifecycle step, each taking the preview mode
 * as its first argument.
 */
package com.intuit.smartlook.analytics.logging.module.preview

interface IMeetingPreviewLogging {
    fun logPreviewOpened(meetingPreviewMode: String)
    fun logAudioButtonClickEvent(meetingPreviewMode: String)
    fun logMicButtonClickEvent(meetingPreviewMode: String, isMicEnabled: Boolean)
    fun logVideoButtonClickEvent(meetingPreviewMode: String, isCameraEnabled: Boolean)
    /**
     * timeElapsed is a Long with no unit fixed by this contract, and the implementation passes it
     * on unchanged.
     */
    fun logJoinButtonClickEvent(meetingPreviewMode: String, timeElapsed: Long)
    fun logAudioSheetDismiss(meetingPreviewMode: String)
    fun logAudioSheetSelectedType(meetingPreviewMode: String, device: String)
    fun logCameraFlipButtonClickEvent(meetingPreviewMode: String)
    fun logCloseButtonClickEvent(meetingPreviewMode: String)
    fun logShowPreviewToggleClickEvent(meetingPreviewMode: String)
    /**
     * The background type and id are both required non-null Strings.
     */
    fun logVirtualBackGroundSelectionEvent(meetingPreviewMode: String, backGroundType: String, backGroundId: String)
    /**
     * state is free-form text, so any value the caller passes is accepted.
     */
    fun logPermissionRequestState(meetingPreviewMode: String, state: String)
    fun logMeetingAutoJoinTimerFinishedEvent(meetingPreviewMode: String)
    fun logMeetingAutoJoinTimerCancelledEvent(meetingPreviewMode: String)
    fun logCleanUpEvent(meetingPreviewMode: String)
}
