/*
 * Builds an analytics screen event recording that notification tray content was viewed, with the
 * action fixed instead of passed in. Construction fills the inherited StandardEvent fields, and
 * asMap adds the notifications sub scope area plus the screen object state only when one was
 * given.
 */
package com.intuit.trayandroidlib.analytics.events

import com.intuit.appshellwidgetinterface.Analytics.ECS
import com.intuit.appshellwidgetinterface.Analytics.SegmentType
import com.intuit.appshellwidgetinterface.Analytics.StandardEvent
import com.intuit.trayandroidlib.analytics.ScreenObjectState

import java.util.HashMap

class TrayContentViewedEvent(_screen: String, private val screenObjectState: ScreenObjectState?): StandardEvent() {

    init {
        screen = _screen
        uiAction = "viewed"
        // This copies uiAction after it is set on the line above, so both fields read "viewed".
        action = uiAction

        name = "content:viewed"
        segmentType = SegmentType.SCREEN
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
        screenObjectState?.let { state ->
            map["screen_object_state"] = state.toString()
        }
        return map
    }
}
