/*
 * Sends one tracked event for each stage of a meeting notification: received, declined, answered
 * and auto-dismissed. Every call goes to SmartlookBeaconingDelegate.trackEvent with the
 * smartlook-meeting scope and the meeting_notification screen, and only the action, detail and UI
 * fields differ. Named arguments are used, so the order of arguments does not matter here, and any
 * parameter left out takes trackEvent's default. The class holds no state.
 */
package com.intuit.smartlook.analytics.beaconing.module.voip

import com.intuit.smartlook.analytics.beaconing.SmartlookBeaconingDelegate
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants.Action
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants.Object
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants.ObjectDetail
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants.ScopeArea
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants.Screen
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants.UiActionType
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants.UiObjectType

internal class VoipBeacons : IVoipBeacons {

    override fun beaconVoipCallReceived() {
        // This is a Viewed event with no object detail or UI fields, which separates it from the
        // Engaged button clicks below.
        SmartlookBeaconingDelegate.trackEvent(
            scopeArea = ScopeArea.SMARTLOOK_MEETING.value,
            screenSource = Screen.MEETING_NOTIFICATION.value,
            screenAction = Action.Viewed.value,
            objectType = Object.Content.value,
            isSmartlookEvent = true
        )
    }

    /**
     * Declined and answered differ only in objectDetail, DECLINE versus ACCEPT. Both are recorded
     * as an Engaged click on a button.
     */
    override fun beaconCallDeclined() {
        SmartlookBeaconingDelegate.trackEvent(
            scopeArea = ScopeArea.SMARTLOOK_MEETING.value,
            screenSource = Screen.MEETING_NOTIFICATION.value,
            screenAction = Action.Engaged.value,
            objectType = Object.Content.value,
            objectDetail = ObjectDetail.DECLINE.value,
            uiActionType = UiActionType.Clicked.value,
            uiObjectType = UiObjectType.Button.value,
            isSmartlookEvent = true
        )
    }

    override fun beaconCallAnswered() {
        SmartlookBeaconingDelegate.trackEvent(
            scopeArea = ScopeArea.SMARTLOOK_MEETING.value,
            screenSource = Screen.MEETING_NOTIFICATION.value,
            screenAction = Action.Engaged.value,
            objectType = Object.Content.value,
            objectDetail = ObjectDetail.ACCEPT.value,
            uiActionType = UiActionType.Clicked.value,
            uiObjectType = UiObjectType.Button.value,
            isSmartlookEvent = true
        )
    }

    /**
     * This is a Viewed event like beaconVoipCallReceived but with the DISMISS_RINGING detail. It
     * is the only method here that forwards a screenObjectState, and it leaves out
     * isSmartlookEvent, so trackEvent's default is used for that flag.
     */
    override fun beaconCallAutoDismiss(screenObjectState: String) {
        SmartlookBeaconingDelegate.trackEvent(
            scopeArea = ScopeArea.SMARTLOOK_MEETING.value,
            screenSource = Screen.MEETING_NOTIFICATION.value,
            screenAction = Action.Viewed.value,
            objectType = Object.Content.value,
            objectDetail = ObjectDetail.DISMISS_RINGING.value,
            screenObjectState = screenObjectState
        )
    }
}
