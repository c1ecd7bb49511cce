/*
 * Reports the meeting-room permission consent prompt to the shared beaconing delegate. Showing the
 * prompt sends a Viewed event. Accepting and declining both go through one private helper that
 * sends an Engaged button click, so the two answers differ only in the last detail, CONTINUE or
 * CANCEL. Every event carries the PERMISSION_NEEDED detail and the meeting-room key, and the class
 * keeps no state.
 */
package com.intuit.smartlook.analytics.beaconing.module.permissionConsent

import com.intuit.smartlook.analytics.beaconing.SmartlookBeaconingDelegate
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants

class PermissionsConsentBeacons : IPermissionsConsentBeacons {

    override fun beaconPermissionConsentViewed() {
        SmartlookBeaconingDelegate.trackEvent(
            BeaconingAnalyticsConstants.ScopeArea.SMARTLOOK_MEETING.value,
            BeaconingAnalyticsConstants.Keys.MEETING_ROOM.value,
            BeaconingAnalyticsConstants.Action.Viewed.value,
            BeaconingAnalyticsConstants.Object.Content.value,
            BeaconingAnalyticsConstants.ObjectDetail.PERMISSION_NEEDED.value,
            isSmartlookEvent = true
        )
    }

    override fun beaconPermissionConsentAccepted() {
        beaconPermissionConsentClicked(BeaconingAnalyticsConstants.UiObjectDetail.CONTINUE.value)
    }

    override fun beaconPermissionConsentDeclined() {
        beaconPermissionConsentClicked(BeaconingAnalyticsConstants.UiObjectDetail.CANCEL.value)
    }

    /**
     * The answer is passed by position after the click action and button type, so reordering these
     * arguments would put it in a different slot of the event.
     */
    private fun beaconPermissionConsentClicked(uiObjectDetail: String) {
        SmartlookBeaconingDelegate.trackEvent(
            BeaconingAnalyticsConstants.ScopeArea.SMARTLOOK_MEETING.value,
            BeaconingAnalyticsConstants.Keys.MEETING_ROOM.value,
            BeaconingAnalyticsConstants.Action.Engaged.value,
            BeaconingAnalyticsConstants.Object.Content.value,
            BeaconingAnalyticsConstants.ObjectDetail.PERMISSION_NEEDED.value,
            BeaconingAnalyticsConstants.UiActionType.Clicked.value,
            BeaconingAnalyticsConstants.UiObjectType.Button.value,
            uiObjectDetail,
            isSmartlookEvent = true
        )
    }
}
