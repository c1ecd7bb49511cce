/*
 * Turns each user action on the video preview screen into one call to the shared beaconing
 * delegate, under the meeting scope and the VIDEO_PREVIEW screen. The view hook sends a Viewed
 * event, and every other hook sends an Engaged one. The mic and video hooks pass the caller's
 * detail as the object detail. The other hooks fix the object detail to a constant for the control
 * and put the caller's value in uiObjectDetail. The access point is forwarded unchanged, and the
 * class keeps no state.
 */
package com.intuit.smartlook.analytics.beaconing.module.preview

import com.intuit.smartlook.analytics.beaconing.SmartlookBeaconingDelegate
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants

class MeetingPreviewBeacons : IMeetingPreviewBeacons {

    /**
     * The event carries no object or ui detail, only the screen and the access point.
     */
    override fun beaconMeetingPreviewViewed(uiAccessPoint: String) {
        SmartlookBeaconingDelegate.trackEvent(
            BeaconingAnalyticsConstants.ScopeArea.SMARTLOOK_MEETING.value,
            BeaconingAnalyticsConstants.Screen.VIDEO_PREVIEW.value,
            BeaconingAnalyticsConstants.Action.Viewed.value,
            BeaconingAnalyticsConstants.Object.Content.value,
            uiAccessPoint = uiAccessPoint,
            isSmartlookEvent = true
        )
    }

    /**
     * The JOIN constant fills both the object detail and uiObjectDetail, so a join needs nothing
     * from the caller but the access point.
     */
    override fun beaconJoinButtonClicked(uiAccessPoint: String) {
        SmartlookBeaconingDelegate.trackEvent(
            BeaconingAnalyticsConstants.ScopeArea.SMARTLOOK_MEETING.value,
            BeaconingAnalyticsConstants.Screen.VIDEO_PREVIEW.value,
            BeaconingAnalyticsConstants.Action.Engaged.value,
            BeaconingAnalyticsConstants.Object.Content.value,
            BeaconingAnalyticsConstants.ObjectDetail.JOIN.value,
            uiObjectDetail = BeaconingAnalyticsConstants.ObjectDetail.JOIN.value,
            uiAccessPoint = uiAccessPoint,
            isSmartlookEvent = true
        )
    }

    /**
     * The caller's string becomes the object detail itself and no uiObjectDetail is sent, so the
     * mic state has to be encoded in that string.
     */
    override fun beaconMicButtonClicked(uiAccessPoint: String, objectDetail: String) {
        SmartlookBeaconingDelegate.trackEvent(
            BeaconingAnalyticsConstants.ScopeArea.SMARTLOOK_MEETING.value,
            BeaconingAnalyticsConstants.Screen.VIDEO_PREVIEW.value,
            BeaconingAnalyticsConstants.Action.Engaged.value,
            BeaconingAnalyticsConstants.Object.Content.value,
            objectDetail,
            uiAccessPoint = uiAccessPoint,
            isSmartlookEvent = true
        )
    }

    /**
     * This has the same shape as the mic hook: the video control and its state are told apart only
     * by the caller's string.
     */
    override fun beaconVideoButtonClicked(uiAccessPoint: String, objectDetail: String) {
        SmartlookBeaconingDelegate.trackEvent(
            BeaconingAnalyticsConstants.ScopeArea.SMARTLOOK_MEETING.value,
            BeaconingAnalyticsConstants.Screen.VIDEO_PREVIEW.value,
            BeaconingAnalyticsConstants.Action.Engaged.value,
            BeaconingAnalyticsConstants.Object.Content.value,
            objectDetail,
            uiAccessPoint = uiAccessPoint,
            isSmartlookEvent = true
        )
    }

    /**
     * The object detail is fixed to FLIP_CAMERA, so all flips group together and differ only by
     * the caller's uiObjectDetail.
     */
    override fun beaconCameraFlipButtonClicked(uiAccessPoint: String, uiObjectDetail: String) {
        SmartlookBeaconingDelegate.trackEvent(
            BeaconingAnalyticsConstants.ScopeArea.SMARTLOOK_MEETING.value,
            BeaconingAnalyticsConstants.Screen.VIDEO_PREVIEW.value,
            BeaconingAnalyticsConstants.Action.Engaged.value,
            BeaconingAnalyticsConstants.Object.Content.value,
            BeaconingAnalyticsConstants.ObjectDetail.FLIP_CAMERA.value,
            uiObjectDetail = uiObjectDetail,
            uiAccessPoint = uiAccessPoint,
            isSmartlookEvent = true
        )
    }

    /**
     * The VIDEO_PREVIEW object detail marks the show-preview toggle, and the value the caller
     * reports for it goes in uiObjectDetail.
     */
    override fun beaconShowPreviewToggleButtonClicked(uiAccessPoint: String, uiObjectDetail: String) {
        SmartlookBeaconingDelegate.trackEvent(
            BeaconingAnalyticsConstants.ScopeArea.SMARTLOOK_MEETING.value,
            BeaconingAnalyticsConstants.Screen.VIDEO_PREVIEW.value,
            BeaconingAnalyticsConstants.Action.Engaged.value,
            BeaconingAnalyticsConstants.Object.Content.value,
            BeaconingAnalyticsConstants.ObjectDetail.VIDEO_PREVIEW.value,
            uiObjectDetail = uiObjectDetail,
            uiAccessPoint = uiAccessPoint,
            isSmartlookEvent = true
        )
    }

    /**
     * All audio choices share the AUDIO_SELECTION detail, and the chosen option travels in
     * uiObjectDetail.
     */
    override fun beaconAudioOptionSelection(uiAccessPoint: String, uiObjectDetail: String) {
        SmartlookBeaconingDelegate.trackEvent(
            BeaconingAnalyticsConstants.ScopeArea.SMARTLOOK_MEETING.value,
            BeaconingAnalyticsConstants.Screen.VIDEO_PREVIEW.value,
            BeaconingAnalyticsConstants.Action.Engaged.value,
            BeaconingAnalyticsConstants.Object.Content.value,
            BeaconingAnalyticsConstants.ObjectDetail.AUDIO_SELECTION.value,
            uiObjectDetail = uiObjectDetail,
            uiAccessPoint = uiAccessPoint,
            isSmartlookEvent = true
        )
    }

    /**
     * All background choices share the VIDEO_BACKGROUND detail, and the chosen background travels
     * in uiObjectDetail.
     */
    override fun beaconBackGroundOptionSelection(uiAccessPoint: String, uiObjectDetail: String) {
        SmartlookBeaconingDelegate.trackEvent(
            BeaconingAnalyticsConstants.ScopeArea.SMARTLOOK_MEETING.value,
            BeaconingAnalyticsConstants.Screen.VIDEO_PREVIEW.value,
            BeaconingAnalyticsConstants.Action.Engaged.value,
            BeaconingAnalyticsConstants.Object.Content.value,
            BeaconingAnalyticsConstants.ObjectDetail.VIDEO_BACKGROUND.value,
            uiObjectDetail = uiObjectDetail,
            uiAccessPoint = uiAccessPoint,
            isSmartlookEvent = true
        )
    }

    /**
     * Camera permission results share the CAMERA_PERMISSION detail, and the caller's value goes in
     * uiObjectDetail. The interface declares this method fourth but it sits last here, which has
     * no effect on behaviour.
     */
    override fun beaconCameraPermissions(uiAccessPoint: String, uiObjectDetail: String) {
        SmartlookBeaconingDelegate.trackEvent(
            BeaconingAnalyticsConstants.ScopeArea.SMARTLOOK_MEETING.value,
            BeaconingAnalyticsConstants.Screen.VIDEO_PREVIEW.value,
            BeaconingAnalyticsConstants.Action.Engaged.value,
            BeaconingAnalyticsConstants.Object.Content.value,
            BeaconingAnalyticsConstants.ObjectDetail.CAMERA_PERMISSION.value,
            uiObjectDetail = uiObjectDetail,
            uiAccessPoint = uiAccessPoint,
            isSmartlookEvent = true
        )
    }

}
