/*
 * Declares the two beacon calls for a permission dialog's outcome, each taking an object detail
 * and screen state.
 */
package com.intuit.smartlook.analytics.beaconing.module.systemPermission

interface ISystemPermissionDialogBeacons {
    fun beaconPermissionAccepted(
        objectDetail: String,
        screenObjectState: String
    )

    fun beaconPermissionDeclined(
        objectDetail: String,
        screenObjectState: String
    )
}
