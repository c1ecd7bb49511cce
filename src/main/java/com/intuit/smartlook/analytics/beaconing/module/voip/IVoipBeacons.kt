/*
 * Declares four beacon calls for the stages of an incoming call notification.
 */
package com.intuit.smartlook.analytics.beaconing.module.voip

interface IVoipBeacons {
    fun beaconVoipCallReceived()

    fun beaconCallDeclined()

    fun beaconCallAnswered()

    fun beaconCallAutoDismiss(screenObjectState: String)
}
