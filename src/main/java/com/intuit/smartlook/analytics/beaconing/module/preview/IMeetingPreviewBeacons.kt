/*
 * Declares the events for the video preview screen. Every hook takes the access point the preview
 * was opened from, and most also take a detail string naming the control's value or the option
 * that was chosen.
 */
package com.intuit.smartlook.analytics.beaconing.module.preview

interface IMeetingPreviewBeacons {
    fun beaconMeetingPreviewViewed(uiAccessPoint: String)

    fun beaconJoinButtonClicked(uiAccessPoint: String)

    fun beaconMicButtonClicked(uiAccessPoint: String, objectDetail: String)

    fun beaconVideoButtonClicked(uiAccessPoint: String, objectDetail: String)

    fun beaconCameraFlipButtonClicked(uiAccessPoint: String, uiObjectDetail: String)

    fun beaconCameraPermissions(uiAccessPoint: String, uiObjectDetail: String)

    fun beaconShowPreviewToggleButtonClicked(uiAccessPoint: String, uiObjectDetail: String)

    fun beaconAudioOptionSelection(uiAccessPoint: String, uiObjectDetail: String)

    fun beaconBackGroundOptionSelection(uiAccessPoint: String, uiObjectDetail: String)
}
