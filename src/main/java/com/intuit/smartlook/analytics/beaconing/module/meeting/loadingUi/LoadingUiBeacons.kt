/*
 * Reports one analytics event through the shared beaconing delegate: a view of the connecting
 * screen shown during automatic meeting rejoin. The class holds no state, so any instance can be
 * reused.
 */
package com.intuit.smartlook.analytics.beaconing.module.meeting.loadingUi

import com.intuit.smartlook.analytics.beaconing.SmartlookBeaconingDelegate
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants

class LoadingUiBeacons : ILoadingUiBeacons {

    override fun beaconLoadingUiViewedInRejoin() {
        // Every argument is a fixed constant, so each call sends an identical event.
        SmartlookBeaconingDelegate.trackEvent(
            BeaconingAnalyticsConstants.ScopeArea.SMARTLOOK_MEETING.value,
            BeaconingAnalyticsConstants.Screen.AUTO_REJOIN_CONNECTING_VIEW.value,
            BeaconingAnalyticsConstants.Action.Viewed.value,
            BeaconingAnalyticsConstants.Object.Content.value,
            BeaconingAnalyticsConstants.ObjectDetail.CONNECTING.value,
            isSmartlookEvent = true
        )
    }
}
