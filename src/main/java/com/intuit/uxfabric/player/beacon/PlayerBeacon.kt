package com.intuit.uxfabric.player.beacon

import com.intuit.appshellwidgetinterface.Analytics.ECS
import com.intuit.appshellwidgetinterface.Analytics.SegmentType

class PlayerBeacon {
    /**
     * Falls back to ECS.NoValueProvided while assetType is still null.
     */
    val beaconObject: String
        get() = assetType ?: ECS.NoValueProvided

    val assetID: String? = null
    var assetElement: String = ""
    var assetType: String? = null
    var action: String = ""
    var asset: String = ""
    var timestamp = 0L
    var view: String = ""

    val analyticsEventName: String
        get() {
            val id = assetID ?: "missing_id"
            // An unset assetID appears as "missing_id", so with assetElement "btn" and action
            // "click" the name is "btn_missing_id_click".
            return String.format("%s_%s_%s", assetElement, id, action)
        }

    /**
    Analytics segment calls should be made with SegmentType = TRACK for
    action name = 'click' and SegmentType = SCREEN for action name = 'viewed'
     */
    val segmentType: SegmentType
        get() {
            // Only the exact string "viewed" maps to SCREEN; any other action, including an empty
            // one, is sent as TRACK.
            return if (action == "viewed") SegmentType.SCREEN
            else SegmentType.TRACK
        }
}
