/*
 * Declares the single hook fired when the loading screen appears during rejoin.
 */
package com.intuit.smartlook.analytics.beaconing.module.meeting.loadingUi

interface ILoadingUiBeacons {
    fun beaconLoadingUiViewedInRejoin()
}
