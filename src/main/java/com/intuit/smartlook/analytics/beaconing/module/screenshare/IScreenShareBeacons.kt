/*
 * Declares the screen-share analytics events a caller can report. Each method takes the current
 * screen share state string, and some also take the UI access point or whether the user is
 * rejoining.
 */
package com.intuit.smartlook.analytics.beaconing.module.screenshare

interface IScreenShareBeacons {
    fun beaconConsentAccepted(screenObjectState: String, uiAccessPoint: String, isInRejoinFlow: Boolean)
    fun beaconConsentViewed(screenObjectState: String, isInRejoinFlow: Boolean)
    fun beaconConsentDeclined(screenObjectState: String, uiAccessPoint: String, isInRejoinFlow: Boolean)
    fun beaconScreenShareConnected(screenObjectState: String, isInRejoinFlow: Boolean)
    fun beaconScreenShareAgentJoined(screenObjectState: String)
    fun beaconPermissionAccepted(screenObjectState: String, isInRejoinFlow: Boolean)
    fun beaconPermissionDeclined(screenObjectState: String, isInRejoinFlow: Boolean)
    fun beaconScreenShareResumed(screenObjectState: String)
    fun beaconScreenSharePaused(screenObjectState: String)
    fun beaconAnnotation(screenObjectState: String, annotationType: String)
    fun beaconScreenShareFailed(reason: String, screenObjectState: String)
    /**
     * Both ended-by methods accept a null state and access point. The implementation reports
     * nothing when the state is null or empty.
     */
    fun beaconScreenshareEndedByCustomer(screenObjectState: String?, uiAccessPoint: String?)
    fun beaconScreenShareEndedByExpert(screenObjectState: String?, uiAccessPoint: String?)
}
