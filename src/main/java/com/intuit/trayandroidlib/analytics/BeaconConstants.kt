/*
 * String keys and values used to build tray analytics beacons. Key holds property names, including
 * those ScreenObjectState writes into its text. Value holds event names, screen and object labels,
 * and actions. Both are internal, so only this module can reference them.
 */
package com.intuit.trayandroidlib.analytics

object BeaconConstants {
    internal object Key {
        const val SCREEN_OBJECT_STATE = "screen_object_state"
        const val NOTIFICATION_BELL_ICON_COUNT = "notification_bell_icon_count"
        const val NOTIFICATION_COUNT = "notification_count"
        const val NOTIFICATION_NAME = "notification_name"
        const val NOTIFICATION_STATUS = "notification_status"
        const val SUB_SCOPE_AREA = "sub_scope_area"
    }

    internal object Value {
        const val CONTENT_VIEWED = "content:viewed"
        const val CONTENT_ENGAGED = "content:engaged"
        const val SCREEN = "screen"
        const val OINP = "oinp"
        const val NOTIFICATIONS = "notifications"
        const val NOTIFICATION_TRAY = "notification_tray"
        const val VIEWED = "viewed"
        const val CLICKED = "clicked"
        const val BUTTON = "button"
        const val SWIPE = "swipe"
    }
}
