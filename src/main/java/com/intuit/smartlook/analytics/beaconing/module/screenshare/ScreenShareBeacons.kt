/*
 * Turns each screen-share event into exactly one SmartlookBeaconingDelegate.trackEvent call with
 * scope area SCREEN_SHARE and object type Content, filling the remaining fields from
 * BeaconingAnalyticsConstants. A rejoin flag switches screen source or object detail between
 * rejoin and fresh variants, or, for the connected event, picks the access point. The permission
 * and ended events route through private helpers so paired events differ in only one field. The
 * class keeps no state, so calls can come in any order and each one is independent.
 */
package com.intuit.smartlook.analytics.beaconing.module.screenshare

import android.content.res.Resources

import com.intuit.smartlook.analytics.beaconing.SmartlookBeaconingDelegate
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants.Action
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants.Object
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants.ObjectDetail
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants.Screen
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants.ScopeArea
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants.UiAccessPointType
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants.UiActionType
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants.UiObjectDetail
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants.UiObjectType

import java.util.Locale

/**
 * Arguments left out of a trackEvent call fall back to that function's default parameters, so each
 * event sends only the fields it names.
 */
internal class ScreenShareBeacons: IScreenShareBeacons {

    /**
     * In the rejoin flow the object detail becomes REJOIN_CONSENT_VIEW_ACCEPT_BUTTON and
     * uiObjectDetail is sent as an empty string. The fresh flow sends CONSENT_VIEW_ACCEPTED
     * instead.
     */
    override fun beaconConsentAccepted(screenObjectState: String, uiAccessPoint: String, isInRejoinFlow: Boolean) {
        SmartlookBeaconingDelegate.trackEvent(
            scopeArea = ScopeArea.SCREEN_SHARE.value,
            screenSource = screen(isInRejoinFlow),
            screenAction = Action.Engaged.value,
            objectType = Object.Content.value,
            objectDetail = if (isInRejoinFlow) ObjectDetail.REJOIN_CONSENT_VIEW_ACCEPT_BUTTON.value else ObjectDetail.CONSENT_VIEW_ACCEPT_BUTTON.value,
            uiActionType = Action.Engaged.value,
            uiObjectType = UiObjectType.Button.value,
            uiObjectDetail = if (isInRejoinFlow) "" else UiObjectDetail.CONSENT_VIEW_ACCEPTED.value,
            uiAccessPoint = uiAccessPoint,
            screenObjectState = screenObjectState
        )
    }

    override fun beaconConsentViewed(screenObjectState: String, isInRejoinFlow: Boolean) {
        // Screen size is read from the system Resources, so no Context is needed here.
        val displays = Resources.getSystem().displayMetrics
        SmartlookBeaconingDelegate.trackEvent(
            scopeArea = ScopeArea.SCREEN_SHARE.value,
            screenSource = screen(isInRejoinFlow),
            screenAction = Action.Viewed.value,
            objectType = Object.Content.value,
            objectDetail = if (isInRejoinFlow) ObjectDetail.REJOIN_CONSENT_VIEW_SHOWN.value else ObjectDetail.CONSENT_VIEW_SHOWN.value,
            uiObjectDetail = "${UiObjectDetail.SCREEN_HEIGHT.value}_${displays.heightPixels}" +
                    "|${UiObjectDetail.SCREEN_WIDTH.value}_${displays.widthPixels}" +
                    "|${UiObjectDetail.DEVICE_LOCALE.value}_${Locale.getDefault().toLanguageTag()}",
            screenObjectState = screenObjectState
        )
    }

    /**
     * Mirrors beaconConsentAccepted except for three things: the decline button constants, a
     * Clicked UI action type, and CONSENT_VIEW_DECLINED as the fresh-flow uiObjectDetail. The
     * rejoin flow again sends an empty uiObjectDetail.
     */
    override fun beaconConsentDeclined(screenObjectState: String, uiAccessPoint: String, isInRejoinFlow: Boolean) {
        SmartlookBeaconingDelegate.trackEvent(
            scopeArea = ScopeArea.SCREEN_SHARE.value,
            screenSource = screen(isInRejoinFlow),
            screenAction = Action.Engaged.value,
            objectType = Object.Content.value,
            objectDetail = if (isInRejoinFlow) ObjectDetail.REJOIN_CONSENT_VIEW_DECLINE_BUTTON.value else ObjectDetail.CONSENT_VIEW_DECLINE_BUTTON.value,
            uiActionType = UiActionType.Clicked.value,
            uiObjectType = UiObjectType.Button.value,
            uiObjectDetail = if (isInRejoinFlow) "" else UiObjectDetail.CONSENT_VIEW_DECLINED.value,
            uiAccessPoint = uiAccessPoint,
            screenObjectState = screenObjectState
        )
    }

    /**
     * The screen source stays CONNECTED_VIEW in both flows. The rejoin flag only selects the
     * uiAccessPoint, SCREEN_SHARE_REJOIN versus SCREEN_SHARE_FRESH.
     */
    override fun beaconScreenShareConnected(screenObjectState: String, isInRejoinFlow: Boolean) {
        SmartlookBeaconingDelegate.trackEvent(
            scopeArea = ScopeArea.SCREEN_SHARE.value,
            screenSource = Screen.CONNECTED_VIEW.value,
            screenAction = Action.Viewed.value,
            objectType = Object.Content.value,
            objectDetail = ObjectDetail.SCREEN_SHARE_CONNECTED.value,
            uiAccessPoint = if(isInRejoinFlow) UiAccessPointType.SCREEN_SHARE_REJOIN.value else UiAccessPointType.SCREEN_SHARE_FRESH.value,
            screenObjectState = screenObjectState
        )
    }

    /**
     * Has no rejoin variant: the same connected-view fields are sent whether or not the session
     * was rejoined.
     */
    override fun beaconScreenShareAgentJoined(screenObjectState: String) {
        SmartlookBeaconingDelegate.trackEvent(
            scopeArea = ScopeArea.SCREEN_SHARE.value,
            screenSource = Screen.CONNECTED_VIEW.value,
            screenAction = Action.Viewed.value,
            objectType = Object.Content.value,
            objectDetail = ObjectDetail.SCREEN_SHARE_AGENT_JOINED.value,
            screenObjectState = screenObjectState
        )
    }

    /**
     * Shared by the three consent methods so viewed, accepted and declined events in one flow
     * report the same screen source.
     */
    private fun screen(isInRejoinFlow: Boolean): String =
        if (isInRejoinFlow) Screen.REJOIN_CONSENT_VIEW.value else Screen.CONSENT_VIEW.value

    override fun beaconPermissionAccepted(screenObjectState: String, isInRejoinFlow: Boolean) {
        beaconScreensharePermissionAction(screenObjectState, UiObjectDetail.ACCEPT.value, isInRejoinFlow)
    }

    override fun beaconPermissionDeclined(screenObjectState: String, isInRejoinFlow: Boolean) {
        beaconScreensharePermissionAction(screenObjectState, UiObjectDetail.DECLINE.value, isInRejoinFlow)
    }

    /**
     * Accepted and declined permission events differ only in the uiObjectDetail passed in, ACCEPT
     * or DECLINE. The rejoin flag selects the record-screen-permissions object detail.
     */
    private fun beaconScreensharePermissionAction(screenObjectState: String, uiObjectDetail: String, isInRejoinFlow: Boolean) {
        SmartlookBeaconingDelegate.trackEvent(
            scopeArea = ScopeArea.SCREEN_SHARE.value,
            screenSource = Screen.MEETING_ROOM.value,
            screenAction = Action.Engaged.value,
            objectType = Object.Content.value,
            objectDetail = if (isInRejoinFlow) ObjectDetail.REJOIN_RECORD_SCREEN_PERMISSIONS.value else ObjectDetail.RECORD_SCREEN_PERMISSIONS.value,
            uiActionType = Action.Engaged.value,
            uiObjectType = UiObjectType.Button.value,
            uiObjectDetail = uiObjectDetail,
            screenObjectState = screenObjectState
        )
    }

    /**
     * The caller's annotationType is forwarded unchanged as uiObjectDetail, so its format is
     * whatever the caller supplies.
     */
    override fun beaconAnnotation(screenObjectState: String, annotationType: String) {
        SmartlookBeaconingDelegate.trackEvent(
            scopeArea = ScopeArea.SCREEN_SHARE.value,
            screenSource = Screen.MEETING_ROOM.value,
            screenAction = Action.Viewed.value,
            objectType = Object.Content.value,
            objectDetail = ObjectDetail.SCREEN_ANNOTATION.value,
            uiActionType = Action.Viewed.value,
            uiObjectDetail = annotationType,
            screenObjectState = screenObjectState
        )
    }

    /**
     * Shares the SCREEN_SHARE_STATE object detail with beaconScreenShareResumed. Only
     * uiObjectDetail, STOP_SHARING here and KEEP_SHARING there, tells a pause from a resume.
     */
    override fun beaconScreenSharePaused(screenObjectState: String) {
        SmartlookBeaconingDelegate.trackEvent(
            scopeArea = ScopeArea.SCREEN_SHARE.value,
            screenSource = Screen.MEETING_ROOM.value,
            screenAction = Action.Engaged.value,
            objectType = Object.Content.value,
            objectDetail = ObjectDetail.SCREEN_SHARE_STATE.value,
            uiActionType = Action.Engaged.value,
            uiObjectDetail = UiObjectDetail.STOP_SHARING.value,
            screenObjectState = screenObjectState
        )
    }

    override fun beaconScreenShareResumed(screenObjectState: String) {
        SmartlookBeaconingDelegate.trackEvent(
            scopeArea = ScopeArea.SCREEN_SHARE.value,
            screenSource = Screen.MEETING_ROOM.value,
            screenAction = Action.Engaged.value,
            objectType = Object.Content.value,
            objectDetail = ObjectDetail.SCREEN_SHARE_STATE.value,
            uiActionType = Action.Engaged.value,
            uiObjectDetail = UiObjectDetail.KEEP_SHARING.value,
            screenObjectState = screenObjectState
        )
    }

    /**
     * The failure reason is forwarded unchanged as uiObjectDetail, under the SCREEN_SHARE_FAILURE
     * object detail.
     */
    override fun beaconScreenShareFailed(reason: String, screenObjectState: String) {
        SmartlookBeaconingDelegate.trackEvent(
            scopeArea = ScopeArea.SCREEN_SHARE.value,
            screenSource = Screen.MEETING_ROOM.value,
            screenAction = Action.Viewed.value,
            objectType = Object.Content.value,
            objectDetail = ObjectDetail.SCREEN_SHARE_FAILURE.value,
            uiObjectDetail = reason,
            screenObjectState = screenObjectState
        )
    }

    override fun beaconScreenshareEndedByCustomer(screenObjectState: String?, uiAccessPoint: String?) {
        // Nothing is reported without a screen share state
        if (screenObjectState.isNullOrEmpty()) {
            return
        }
        // After the isNullOrEmpty check, screenObjectState is smart-cast to a non-null String,
        // which the helper requires.
        beaconScreenshareEnded(ObjectDetail.CUSTOMER.value, screenObjectState, uiAccessPoint)
    }

    override fun beaconScreenShareEndedByExpert(screenObjectState: String?, uiAccessPoint: String?) {
        // Nothing is reported without a screen share state
        if (screenObjectState.isNullOrEmpty()) {
            return
        }
        // Same guard and helper as the customer case; only the EXPERT detail tells the two endings
        // apart.
        beaconScreenshareEnded(ObjectDetail.EXPERT.value, screenObjectState, uiAccessPoint)
    }

    /**
     * Lowercases uiAccessPoint with Locale.ROOT so the result does not depend on the device
     * locale; for example, SETTINGS_MENU becomes settings_menu. A null access point is sent as an
     * empty string, so trackEvent always receives a non-null value here.
     */
    private fun beaconScreenshareEnded(uiObjectDetail: String, screenObjectState: String, uiAccessPoint: String?) {
        SmartlookBeaconingDelegate.trackEvent(
            scopeArea = ScopeArea.SCREEN_SHARE.value,
            screenSource = Screen.MEETING_ROOM.value,
            screenAction = Action.Engaged.value,
            objectType = Object.Content.value,
            objectDetail = ObjectDetail.SCREEN_SHARE_ENDED.value,
            uiActionType = UiActionType.Clicked.value,
            uiObjectType = UiObjectType.Button.value,
            uiObjectDetail = uiObjectDetail,
            uiAccessPoint = uiAccessPoint?.toLowerCase(Locale.ROOT) ?: "",
            screenObjectState = screenObjectState
        )
    }
}
