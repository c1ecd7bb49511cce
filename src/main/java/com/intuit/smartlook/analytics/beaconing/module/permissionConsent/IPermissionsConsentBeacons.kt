/*
 * Declares hooks for when the permission consent prompt is shown, accepted or declined.
 */
package com.intuit.smartlook.analytics.beaconing.module.permissionConsent

interface IPermissionsConsentBeacons {
    fun beaconPermissionConsentViewed()
    fun beaconPermissionConsentAccepted()
    fun beaconPermissionConsentDeclined()
}
