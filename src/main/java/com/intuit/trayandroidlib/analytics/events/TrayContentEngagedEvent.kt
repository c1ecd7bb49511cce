/*
 * Builds an analytics track event for a user engaging with content in the notification tray. The
 * inherited StandardEvent fields are filled once at construction, and asMap adds two tray-specific
 * entries on top of the parent's map.
 */
package com.intuit.trayandroidlib.analytics.events

import com.intuit.appshellwidgetinterface.Analytics.ECS
import com.intuit.appshellwidgetinterface.Analytics.SegmentType
import com.intuit.appshellwidgetinterface.Analytics.StandardEvent
import com.intuit.trayandroidlib.analytics.ScreenObjectState

import java.util.HashMap

class TrayContentEngagedEvent(_screen: String, _uiObjectDetail: String, _uiObject: String, _uiAction: String, private val screenObjectState: ScreenObjectState?) : StandardEvent() {

    init {
        screen = _screen
        uiObjectDetail = _uiObjectDetail
        // Each caller value is written to both its ui-prefixed field and its plain counterpart, so
        // the two names always carry the same value.
        objectDetail = _uiObjectDetail
        uiObject = _uiObject
        `object` = _uiObject
        uiAction = _uiAction
        action = _uiAction

        name = "content:engaged"
        segmentType = SegmentType.TRACK
        org = ECS.Org.cg
        purpose = ECS.Purpose.prod
        platform = ECS.Platform.android
        ecsVersion = "4.0"
        scopeArea = "oinp"
        scope = "oinp"
        uiAccessPoint = "notification_tray"
    }
    override fun asMap(): HashMap<String, Any> {
        val map = super.asMap()
        map["sub_scope_area"] = "notifications"
        // When screenObjectState is null, the key is left out of the map entirely rather than
        // written with an empty value.
        screenObjectState?.let { state ->
            map["screen_object_state"] = state.toString()
        }
        return map
    }
}
