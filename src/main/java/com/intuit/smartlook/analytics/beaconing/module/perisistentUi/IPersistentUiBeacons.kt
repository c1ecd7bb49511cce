/*
 * Declares view, join and dismiss hooks for the persistent meeting access point.
 */
package com.intuit.smartlook.analytics.beaconing.module.perisistentUi

interface IPersistentUiBeacons {
    fun beaconPersistentUiViewed()
    fun beaconJoinClicked(objectDetail: String)
    fun beaconDismissClicked(objectDetail: String)
}
