/*
 * Turns meeting events (joining, in-call button clicks, device and network conditions, and ending
 * the call) into analytics calls on SmartlookBeaconingDelegate.trackEvent. Each method is one
 * stateless call that fills the event fields with constants from BeaconingAnalyticsConstants plus
 * the caller's arguments, so the methods can be called in any order. Only the two join beacons go
 * through getScreenSource, which maps a join source string to a screen key and drops the event
 * when the source is not recognised. Most methods pass isSmartlookEvent = true; the view-mode,
 * action, view-shown, chevron, video-join and expert-end beacons leave it out.
 */
package com.intuit.smartlook.analytics.beaconing.module.meeting

import android.content.res.Resources

import com.intuit.smartlook.analytics.beaconing.SmartlookBeaconingDelegate
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants

import java.util.Locale

/**
 * The class is internal, so other modules reach it through IMeetingBeacons. It holds no fields, so
 * one instance can serve every caller.
 */
internal class MeetingBeacons : IMeetingBeacons {

    /**
     * Beacon for firing meeting join success analytics
     */
    override fun beaconMeetingJoinSuccess(screen: String,documentId: String) {
        // getScreenSource returns null for any source outside its four exact, case-sensitive
        // strings. For example, "VOIP" yields the meeting-notification key, while "voip" or an
        // empty string sends nothing. The documentId travels as requestId.
        getScreenSource(screen)?.let {
            SmartlookBeaconingDelegate.trackEvent(
                scopeArea = BeaconingAnalyticsConstants.ScopeArea.SMARTLOOK_MEETING.value,
                screenSource = it,
                screenAction = BeaconingAnalyticsConstants.Action.Viewed.value,
                objectType = BeaconingAnalyticsConstants.Object.Content.value,
                objectDetail = BeaconingAnalyticsConstants.ObjectDetail.SUCCESS.value,
                requestId = documentId,
                isSmartlookEvent = true
            )
        }
    }

    /**
     * Beacon for firing meeting join failed analytics
     */
    override fun beaconMeetingJoinFailed(screen: String, uiObjectDetail: String, errorDetails: String, documentId: String) {
        // This uses the same gate as the success beacon, so a failure from an unknown source is
        // dropped rather than reported. errorDetails arrives as an empty string when callers rely
        // on the interface default.
        getScreenSource(screen)?.let {
            SmartlookBeaconingDelegate.trackEvent(
                scopeArea = BeaconingAnalyticsConstants.ScopeArea.SMARTLOOK_MEETING.value,
                screenSource = it,
                screenAction = BeaconingAnalyticsConstants.Action.Viewed.value,
                objectType = BeaconingAnalyticsConstants.Object.Content.value,
                objectDetail = BeaconingAnalyticsConstants.ObjectDetail.FAILURE.value,
                uiObjectDetail = uiObjectDetail,
                errorDetails = errorDetails,
                requestId = documentId,
                isSmartlookEvent = true
            )
        }
    }

    /**
     * Beacon to be fired when a mute/unmute action is performed
     */
    override fun beaconMuteUnMuteButtonClicked(uiObjectDetail: String, uiAccessPoint: String) {
        // The caller's uiObjectDetail carries the mute state, and uiAccessPoint carries where the
        // tap happened. The objectDetail groups this event with the other meeting-room button
        // clicks.
        SmartlookBeaconingDelegate.trackEvent(
            scopeArea = BeaconingAnalyticsConstants.ScopeArea.SMARTLOOK_MEETING.value,
            screenSource = BeaconingAnalyticsConstants.Keys.MEETING_ROOM.value,
            screenAction = BeaconingAnalyticsConstants.Action.Engaged.value,
            objectType = BeaconingAnalyticsConstants.Object.Content.value,
            objectDetail = BeaconingAnalyticsConstants.Keys.MEETING_ROOM_BUTTONS.value,
            uiActionType = BeaconingAnalyticsConstants.UiActionType.Clicked.value,
            uiObjectType = BeaconingAnalyticsConstants.UiObjectType.Button.value,
            uiObjectDetail = uiObjectDetail,
            uiAccessPoint = uiAccessPoint,
            isSmartlookEvent = true
        )
    }

    /**
     * Beacon to be fired when user change audio device in the meeting
     */
    override fun beaconAudioDeviceSelected(uiObjectDetail: String) {
        // Unlike the other button beacons, objectDetail here is the media-device-change constant.
        // The caller supplies the chosen device's description as uiObjectDetail.
        SmartlookBeaconingDelegate.trackEvent(
            scopeArea = BeaconingAnalyticsConstants.ScopeArea.SMARTLOOK_MEETING.value,
            screenSource = BeaconingAnalyticsConstants.Keys.MEETING_ROOM.value,
            screenAction = BeaconingAnalyticsConstants.Action.Engaged.value,
            objectType = BeaconingAnalyticsConstants.Object.Content.value,
            objectDetail = BeaconingAnalyticsConstants.ObjectDetail.MEDIA_DEVICE_CHANGE.value,
            uiActionType = BeaconingAnalyticsConstants.UiActionType.Clicked.value,
            uiObjectType = BeaconingAnalyticsConstants.UiObjectType.Button.value,
            uiObjectDetail = uiObjectDetail,
            isSmartlookEvent = true
        )
    }

    /**
     * Beacon to be fired when audio device selection button pressed in the meeting
     */
    override fun beaconAudioDeviceSelectionClicked(uiAccessPoint: String) {
        // Opening the device picker is logged as a meeting-room button click with a fixed
        // uiObjectDetail, so only uiAccessPoint varies between calls. The actual choice is
        // reported separately by beaconAudioDeviceSelected.
        SmartlookBeaconingDelegate.trackEvent(
            scopeArea = BeaconingAnalyticsConstants.ScopeArea.SMARTLOOK_MEETING.value,
            screenSource = BeaconingAnalyticsConstants.Keys.MEETING_ROOM.value,
            screenAction = BeaconingAnalyticsConstants.Action.Engaged.value,
            objectType = BeaconingAnalyticsConstants.Object.Content.value,
            objectDetail = BeaconingAnalyticsConstants.Keys.MEETING_ROOM_BUTTONS.value,
            uiActionType = BeaconingAnalyticsConstants.UiActionType.Clicked.value,
            uiObjectType = BeaconingAnalyticsConstants.UiObjectType.Button.value,
            uiObjectDetail = BeaconingAnalyticsConstants.Keys.AUDIO_DEVICE_SELECTION.value,
            uiAccessPoint = uiAccessPoint,
            isSmartlookEvent = true
        )
    }

    /**
     * Beacon to be fired when a view mode button is pressed in the meeting
     */
    override fun beaconMeetingViewMode(viewMode: String, screenObjectState: String) {
        // The selected view mode is reported as uiObjectDetail. No isSmartlookEvent argument is
        // passed, so trackEvent uses whatever default it declares.
        SmartlookBeaconingDelegate.trackEvent(
            scopeArea = BeaconingAnalyticsConstants.ScopeArea.SMARTLOOK_MEETING.value,
            screenSource = BeaconingAnalyticsConstants.Keys.MEETING_ROOM.value,
            screenAction = BeaconingAnalyticsConstants.Action.Engaged.value,
            objectType = BeaconingAnalyticsConstants.Object.Content.value,
            objectDetail = BeaconingAnalyticsConstants.Keys.MEETING_ROOM_BUTTONS.value,
            uiActionType = BeaconingAnalyticsConstants.UiActionType.Clicked.value,
            uiObjectType = BeaconingAnalyticsConstants.UiObjectType.Button.value,
            uiObjectDetail = viewMode,
            screenObjectState = screenObjectState
        )
    }

    /**
     * Beacon to be fired on any meeting action
     */
    override fun beaconMeetingAction(eventName: String) {
        // scopeArea is filled from the Engaged action constant and objectType from the
        // meeting-room notification key. No objectDetail is passed, so eventName is the only field
        // that varies between calls.
        SmartlookBeaconingDelegate.trackEvent(
            scopeArea = BeaconingAnalyticsConstants.Action.Engaged.value,
            screenSource = BeaconingAnalyticsConstants.Keys.MEETING_ROOM.value,
            screenAction = BeaconingAnalyticsConstants.Action.Engaged.value,
            objectType = BeaconingAnalyticsConstants.Keys.MEETING_ROOM_NOTIFICATION.value,
            uiActionType = BeaconingAnalyticsConstants.UiActionType.Clicked.value,
            uiObjectType = BeaconingAnalyticsConstants.UiObjectType.Button.value,
            uiObjectDetail = eventName
        )
    }

    /**
     * Beacon to be fired on meeting end button pressed
     */
    override fun beaconMeetingEndClicked(uiAccessPoint: String, documentId: String) {
        // Besides the fixed end-meeting detail, this event carries the tap location and passes
        // documentId as requestId, the same field the join beacons fill with their documentId.
        SmartlookBeaconingDelegate.trackEvent(
            scopeArea = BeaconingAnalyticsConstants.ScopeArea.SMARTLOOK_MEETING.value,
            screenSource = BeaconingAnalyticsConstants.Keys.MEETING_ROOM.value,
            screenAction = BeaconingAnalyticsConstants.Action.Engaged.value,
            objectType = BeaconingAnalyticsConstants.Object.Content.value,
            objectDetail = BeaconingAnalyticsConstants.Keys.MEETING_ROOM_BUTTONS.value,
            uiActionType = BeaconingAnalyticsConstants.UiActionType.Clicked.value,
            uiObjectType = BeaconingAnalyticsConstants.UiObjectType.Button.value,
            uiObjectDetail = BeaconingAnalyticsConstants.UiObjectDetail.END_MEETING.value,
            uiAccessPoint = uiAccessPoint,
            requestId = documentId,
            isSmartlookEvent = true
        )
    }

    /**
     * Beaconing meeting view shown
     */
    override fun beaconMeetingViewShown() {
        // Resources.getSystem() gives system-level resources, so these metrics describe the device
        // display rather than an activity's window.
        val displayMetrics = Resources.getSystem().displayMetrics

        // The three measurements are packed into one uiObjectDetail string as key_value pairs
        // joined by "|". On a 1080x2400 portrait phone with a US English locale it reads <height
        // key>_2400|<width key>_1080|<locale key>_en-US, where each key is the value of the
        // matching UiObjectDetail constant. As in beaconMeetingAction, scopeArea is filled from an
        // action constant.
        SmartlookBeaconingDelegate.trackEvent(
            scopeArea = BeaconingAnalyticsConstants.Action.Viewed.value,
            screenSource = BeaconingAnalyticsConstants.Keys.MEETING_ROOM.value,
            screenAction = BeaconingAnalyticsConstants.Action.Viewed.value,
            objectType = BeaconingAnalyticsConstants.Keys.MEETING_ROOM_NOTIFICATION.value,
            uiObjectDetail = BeaconingAnalyticsConstants.UiObjectDetail.SCREEN_HEIGHT.value + "_" + displayMetrics.heightPixels +
                    "|" + BeaconingAnalyticsConstants.UiObjectDetail.SCREEN_WIDTH.value + "_" + displayMetrics.widthPixels +
                    "|" + BeaconingAnalyticsConstants.UiObjectDetail.DEVICE_LOCALE.value + "_" + Locale.getDefault().toLanguageTag()
        )
    }

    /**
     * Beaconing meeting feature usage failure
     */
    override fun beaconMeetingFailed(uiObjectDetail: String) {
        // This is a generic in-meeting failure: the caller's uiObjectDetail names what failed,
        // under the meeting-failed objectDetail.
        SmartlookBeaconingDelegate.trackEvent(
            scopeArea = BeaconingAnalyticsConstants.ScopeArea.SMARTLOOK_MEETING.value,
            screenSource = BeaconingAnalyticsConstants.Keys.MEETING_ROOM.value,
            screenAction = BeaconingAnalyticsConstants.Action.Viewed.value,
            objectType = BeaconingAnalyticsConstants.Object.Content.value,
            objectDetail = BeaconingAnalyticsConstants.ObjectDetail.MEETING_FAILED.value,
            uiObjectDetail = uiObjectDetail,
            isSmartlookEvent = true
        )
    }

    /**
     * Beaconing unstable internet connection in meeting
     */
    override fun beaconUnstableInternet() {
        // The method takes no arguments, so every call produces an identical event, and callers
        // decide how often it fires.
        SmartlookBeaconingDelegate.trackEvent(
            scopeArea = BeaconingAnalyticsConstants.ScopeArea.SMARTLOOK_MEETING.value,
            screenSource = BeaconingAnalyticsConstants.Keys.MEETING_ROOM.value,
            screenAction = BeaconingAnalyticsConstants.Action.Viewed.value,
            objectType = BeaconingAnalyticsConstants.Object.Content.value,
            objectDetail = BeaconingAnalyticsConstants.ObjectDetail.UNSTABLE_INTERNET_CONNECTION.value,
            isSmartlookEvent = true
        )
    }

    /**
     * Beaconing meeting network quality
     */
    override fun beaconMeetingNetworkQuality(uiObjectDetail: String) {
        // The quality reading is passed through as free text in uiObjectDetail; nothing here
        // checks or limits its value.
        SmartlookBeaconingDelegate.trackEvent(
            scopeArea = BeaconingAnalyticsConstants.ScopeArea.SMARTLOOK_MEETING.value,
            screenSource = BeaconingAnalyticsConstants.Keys.MEETING_ROOM.value,
            screenAction = BeaconingAnalyticsConstants.Action.Viewed.value,
            objectType = BeaconingAnalyticsConstants.Object.Content.value,
            objectDetail = BeaconingAnalyticsConstants.ObjectDetail.MEETING_ROOM_NETWORK_QUALITY.value,
            uiObjectDetail = uiObjectDetail,
            isSmartlookEvent = true
        )
    }

    /**
     * Beacon to be fired when chevron is clicked in the meeting
     */
    override fun beaconChevronClick(screenObjectState: String) {
        // The caller's screenObjectState is the only field that varies; uiObjectDetail stays the
        // fixed chevron constant.
        SmartlookBeaconingDelegate.trackEvent(
            scopeArea = BeaconingAnalyticsConstants.ScopeArea.SMARTLOOK_MEETING.value,
            screenSource = BeaconingAnalyticsConstants.Keys.MEETING_ROOM.value,
            screenAction = BeaconingAnalyticsConstants.Action.Engaged.value,
            objectType = BeaconingAnalyticsConstants.Object.Content.value,
            objectDetail = BeaconingAnalyticsConstants.Keys.MEETING_ROOM_BUTTONS.value,
            uiActionType = BeaconingAnalyticsConstants.UiActionType.Clicked.value,
            uiObjectType = BeaconingAnalyticsConstants.UiObjectType.Button.value,
            uiObjectDetail = BeaconingAnalyticsConstants.UiObjectDetail.CHEVRON_CLICKED.value,
            screenObjectState = screenObjectState
        )
    }

    /**
     * Beacon to be fired when more button is tapped in the meeting.
     */
    override fun beaconMoreButtonClicked() {
        // This click event has fixed content and takes no arguments, so each call reports the same
        // more-button event.
        SmartlookBeaconingDelegate.trackEvent(
            scopeArea = BeaconingAnalyticsConstants.ScopeArea.SMARTLOOK_MEETING.value,
            screenSource = BeaconingAnalyticsConstants.Keys.MEETING_ROOM.value,
            screenAction = BeaconingAnalyticsConstants.Action.Engaged.value,
            objectType = BeaconingAnalyticsConstants.Object.Content.value,
            objectDetail = BeaconingAnalyticsConstants.Keys.MEETING_ROOM_BUTTONS.value,
            uiActionType = BeaconingAnalyticsConstants.UiActionType.Clicked.value,
            uiObjectType = BeaconingAnalyticsConstants.UiObjectType.Button.value,
            uiObjectDetail = BeaconingAnalyticsConstants.UiObjectDetail.MORE.value,
            isSmartlookEvent = true
        )
    }

    /**
     * Beacon to be fired when video settings button is clicked in the meeting
     */
    override fun beaconVideoSettingsClicked() {
        // This has the same fixed shape as the more-button beacon and differs only in its
        // uiObjectDetail constant.
        SmartlookBeaconingDelegate.trackEvent(
            scopeArea = BeaconingAnalyticsConstants.ScopeArea.SMARTLOOK_MEETING.value,
            screenSource = BeaconingAnalyticsConstants.Keys.MEETING_ROOM.value,
            screenAction = BeaconingAnalyticsConstants.Action.Engaged.value,
            objectType = BeaconingAnalyticsConstants.Object.Content.value,
            objectDetail = BeaconingAnalyticsConstants.Keys.MEETING_ROOM_BUTTONS.value,
            uiActionType = BeaconingAnalyticsConstants.UiActionType.Clicked.value,
            uiObjectType = BeaconingAnalyticsConstants.UiObjectType.Button.value,
            uiObjectDetail = BeaconingAnalyticsConstants.UiObjectDetail.VIDEO_SETTINGS.value,
            isSmartlookEvent = true
        )
    }


    /**
     * Beacon to be fired when a video meeting join is requested
     */
    override fun beaconVideoJoinEvent(source: String, paramType: String, id: String) {
        // Two of the arguments are each written to two fields: source to both uiAccessPoint and
        // requestId, and id to both uiObjectDetail and screenObjectState. paramType goes into
        // uiObjectType, and no uiActionType is passed. For example, source "push", paramType
        // "meeting" and id "42" give uiAccessPoint and requestId "push", uiObjectType "meeting",
        // and uiObjectDetail and screenObjectState "42".
        SmartlookBeaconingDelegate.trackEvent(
            scopeArea = BeaconingAnalyticsConstants.ScopeArea.SMARTLOOK_MEETING.value,
            screenSource = BeaconingAnalyticsConstants.Keys.MEETING_ROOM.value,
            screenAction = BeaconingAnalyticsConstants.Action.Engaged.value,
            objectType = BeaconingAnalyticsConstants.Object.Content.value,
            objectDetail = BeaconingAnalyticsConstants.Keys.VIDEO_JOIN.value,
            uiObjectType = paramType,
            uiObjectDetail = id,
            uiAccessPoint = source,
            screenObjectState = id,
            requestId = source
        )
    }

    /**
     * Beacon to be fired when the expert ends the meeting
     */
    override fun beaconMeetingEndedByExpert(screenObjectState: String, documentId: String) {
        // The expert ending the call is logged as a button click under the video-meeting-end
        // objectDetail with a fixed expert-end detail. Only screenObjectState and documentId vary
        // between calls, and isSmartlookEvent is not passed.
        SmartlookBeaconingDelegate.trackEvent(
            scopeArea = BeaconingAnalyticsConstants.ScopeArea.SMARTLOOK_MEETING.value,
            screenSource = BeaconingAnalyticsConstants.Keys.MEETING_ROOM.value,
            screenAction = BeaconingAnalyticsConstants.Action.Engaged.value,
            objectType = BeaconingAnalyticsConstants.Object.Content.value,
            objectDetail = BeaconingAnalyticsConstants.Keys.VIDEO_MEETING_END.value,
            uiActionType = BeaconingAnalyticsConstants.UiActionType.Clicked.value,
            uiObjectType = BeaconingAnalyticsConstants.UiObjectType.Button.value,
            uiObjectDetail = BeaconingAnalyticsConstants.UiObjectDetail.EXPERT_END_SESSION.value,
            screenObjectState = screenObjectState,
            requestId = documentId,
        )
    }

    /**
     * Maps the meeting join source to its beaconing screen key, or null for unknown sources
     */
    private fun getScreenSource(source: String): String? {
        // Matching is exact and case-sensitive. Any other string, including an empty one, falls
        // through to null, which makes both join beacons skip their event. A new join source needs
        // a branch here, or its join events will not be sent.
        return when (source) {
            "VOIP" -> BeaconingAnalyticsConstants.Keys.MEETING_NOTIFICATION.value
            "ICE" -> BeaconingAnalyticsConstants.Keys.MEETING_IN_APP_NOTIFICATION.value
            "PUI" -> BeaconingAnalyticsConstants.Keys.MEETING_ACCESS_POINT.value
            "AUTO_REJOIN" -> BeaconingAnalyticsConstants.Keys.AUTO_REJOIN_VIDEO_MEETING.value
            else -> null
        }
    }

}
