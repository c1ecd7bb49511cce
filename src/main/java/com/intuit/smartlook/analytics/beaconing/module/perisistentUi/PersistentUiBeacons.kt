/*
 * Sends analytics events for the persistent meeting access point through the shared beaconing
 * delegate, all under the meeting scope with the access-point key. A view is a plain Viewed event.
 * Join and dismiss both pass through one private helper that records an Engaged button click, so
 * they differ only in the detail string. The class keeps no state.
 */
package com.intuit.smartlook.analytics.beaconing.module.perisistentUi

import com.intuit.smartlook.analytics.beaconing.SmartlookBeaconingDelegate
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants

class PersistentUiBeacons : IPersistentUiBeacons {

    override fun beaconPersistentUiViewed() {
        SmartlookBeaconingDelegate.trackEvent(
            BeaconingAnalyticsConstants.ScopeArea.SMARTLOOK_MEETING.value,
            BeaconingAnalyticsConstants.Keys.MEETING_ACCESS_POINT.value,
            BeaconingAnalyticsConstants.Action.Viewed.value,
            BeaconingAnalyticsConstants.Object.Content.value,
            BeaconingAnalyticsConstants.ObjectDetail.PERSISTENT_ACCESS_RENDERED.value,
            isSmartlookEvent = true
        )
    }

    override fun beaconJoinClicked(objectDetail: String) {
        // Join forwards the caller's detail unchanged.
        beaconButtonClicked(objectDetail)
    }

    override fun beaconDismissClicked(objectDetail: String) {
        // For input "banner" the helper receives Dismiss.value followed by "_banner", so a dismiss
        // and a join on the same element still produce different details.
        beaconButtonClicked(BeaconingAnalyticsConstants.ObjectDetail.Dismiss.value + "_" + objectDetail)
    }

    private fun beaconButtonClicked(objectDetail: String) {
        SmartlookBeaconingDelegate.trackEvent(
            BeaconingAnalyticsConstants.ScopeArea.SMARTLOOK_MEETING.value,
            BeaconingAnalyticsConstants.Keys.MEETING_ACCESS_POINT.value,
            BeaconingAnalyticsConstants.Action.Engaged.value,
            BeaconingAnalyticsConstants.Object.Content.value,
            objectDetail,
            BeaconingAnalyticsConstants.UiActionType.Clicked.value,
            BeaconingAnalyticsConstants.UiObjectType.Button.value,
            isSmartlookEvent = true
        )
    }
}
