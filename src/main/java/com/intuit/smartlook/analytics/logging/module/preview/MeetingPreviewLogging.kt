/*
 * Implements preview logging as one info-level SmartlookLogging.logEvent call per user action or
 * lifecycle step. Each event name comes from getLogEvent, given a fixed key and the current
 * preview mode. The mode therefore reaches the log only through the event name and is never placed
 * in params. Calls with extra state put it in a fresh HashMap under one key, or two keys for
 * backgrounds. The class holds no fields, so calls do not depend on each other or on their order.
 */
package com.intuit.smartlook.analytics.logging.module.preview

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging
import com.intuit.smartlook.analytics.logging.utils.getLogEvent

class MeetingPreviewLogging : IMeetingPreviewLogging {
    /**
     * Opening the preview carries no params, so the mode in the event name is its only detail.
     */
    override fun logPreviewOpened(meetingPreviewMode: String) {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            getLogEvent("SMARTLOOK_MEETING_PREVIEW_MEETING_PREVIEW_OPENED", meetingPreviewMode),
        )
    }

    override fun logAudioButtonClickEvent(meetingPreviewMode: String) {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            getLogEvent("SMARTLOOK_MEETING_PREVIEW_AUDIO_BUTTON_CLICKED", meetingPreviewMode),
        )
    }

    /**
     * The Boolean goes in exactly as passed, so the caller decides whether it reflects the state
     * before or after the click.
     */
    override fun logMicButtonClickEvent(meetingPreviewMode: String, isMicEnabled: Boolean) {
        // The map values are non-null Any, unlike the nullable maps in the other loggers, because
        // every argument here is non-null.
        val params = HashMap<String, Any>()
        params["MicState"] = isMicEnabled

        SmartlookLogging.logEvent(
            LogLevelType.info,
            getLogEvent("SMARTLOOK_MEETING_PREVIEW_MIC_BUTTON_CLICKED", meetingPreviewMode),
            params,
        )
    }

    override fun logVideoButtonClickEvent(meetingPreviewMode: String, isCameraEnabled: Boolean) {
        val params = HashMap<String, Any>()
        params["CameraState"] = isCameraEnabled

        SmartlookLogging.logEvent(
            LogLevelType.info,
            getLogEvent("SMARTLOOK_MEETING_PREVIEW_VIDEO_BUTTON_CLICKED", meetingPreviewMode),
            params,
        )
    }

    /**
     * The value goes in unchanged under CountDownTime, so 3000 is logged as 3000 with no unit
     * conversion.
     */
    override fun logJoinButtonClickEvent(meetingPreviewMode: String, timeElapsed: Long) {
        val params = HashMap<String, Any>()
        params["CountDownTime"] = timeElapsed

        SmartlookLogging.logEvent(
            LogLevelType.info,
            getLogEvent("SMARTLOOK_MEETING_PREVIEW_JOIN_BUTTON_CLICKED", meetingPreviewMode),
            params,
        )
    }

    override fun logAudioSheetDismiss(meetingPreviewMode: String) {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            getLogEvent("SMARTLOOK_MEETING_PREVIEW_AUDIO_OPTION_DISMISSED", meetingPreviewMode),
        )
    }

    /**
     * The device string is passed through unchecked under SelectedAudioDevice.
     */
    override fun logAudioSheetSelectedType(meetingPreviewMode: String, device: String) {
        val params = HashMap<String, Any>()
        params["SelectedAudioDevice"] = device

        SmartlookLogging.logEvent(
            LogLevelType.info,
            getLogEvent("SMARTLOOK_MEETING_PREVIEW_AUDIO_OPTION_SELECTED", meetingPreviewMode),
            params,
        )
    }

    override fun logCameraFlipButtonClickEvent(meetingPreviewMode: String) {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            getLogEvent("SMARTLOOK_MEETING_PREVIEW_CAMERA_FLIP_BUTTON_CLICKED", meetingPreviewMode),
        )
    }

    override fun logCloseButtonClickEvent(meetingPreviewMode: String) {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            getLogEvent("SMARTLOOK_MEETING_PREVIEW_CLOSE_BUTTON_CLICKED", meetingPreviewMode),
        )
    }

    override fun logShowPreviewToggleClickEvent(meetingPreviewMode: String) {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            getLogEvent("SMARTLOOK_MEETING_PREVIEW_SHOW_PREVIEW_TOGGLE_CLICKED", meetingPreviewMode),
        )
    }

    /**
     * Both keys share one map, so the chosen background's type and id arrive together in a single
     * event.
     */
    override fun logVirtualBackGroundSelectionEvent(meetingPreviewMode: String, backGroundType: String, backGroundId: String) {
        val params = HashMap<String, Any>()
        params["BackgroundType"] = backGroundType
        params["BackgroundId"] = backGroundId

        SmartlookLogging.logEvent(
            LogLevelType.info,
            getLogEvent("SMARTLOOK_MEETING_PREVIEW_BACKGROUND_SELECTED", meetingPreviewMode),
            params,
        )
    }

    /**
     * The state text is logged under PermissionState, and the mode stays in the event name.
     */
    override fun logPermissionRequestState(meetingPreviewMode: String, state: String) {
        val params = HashMap<String, Any>()
        params["PermissionState"] = state

        SmartlookLogging.logEvent(
            LogLevelType.info,
            getLogEvent("SMARTLOOK_MEETING_PREVIEW_MEETING_PREVIEW_PERMISSION_STATE", meetingPreviewMode),
            params,
        )
    }

    /**
     * Finished and cancelled are separate events, so the log shows whether the countdown reached
     * its end.
     */
    override fun logMeetingAutoJoinTimerFinishedEvent(meetingPreviewMode: String) {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            getLogEvent("SMARTLOOK_MEETING_PREVIEW_MEETING_AUTO_JOIN_TIMER_COUNT_DOWN_COMPLETED", meetingPreviewMode),
        )
    }

    /**
     * This is logged instead of the finished event when the countdown is stopped early.
     */
    override fun logMeetingAutoJoinTimerCancelledEvent(meetingPreviewMode: String) {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            getLogEvent("SMARTLOOK_MEETING_PREVIEW_MEETING_AUTO_JOIN_TIMER_COUNT_DOWN_CANCELLED", meetingPreviewMode),
        )
    }

    /**
     * This is logged when cleanup runs, and like the other no-param events it carries only the
     * mode.
     */
    override fun logCleanUpEvent(meetingPreviewMode: String) {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            getLogEvent("SMARTLOOK_MEETING_PREVIEW_VIEW_MODEL_CLEAN_UP_CALLED", meetingPreviewMode),
        )
    }
}
