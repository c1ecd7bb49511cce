/*
 * Holds the property keys placed in analytics event maps, plus the two event names that
 * AnalyticsEventTracker passes to the analytics delegate.
 */
package com.intuit.shfab.features.fab.analytics

internal object AnalyticsEventKeys {
    const val KEY_EVENT_SENDER_NAME = "event_sender_name"
    const val KEY_EVENT_SENDER_PURPOSE = "event_sender_purpose"
    const val KEY_EVENT_SENDER_VERSION = "event_sender_version"
    const val KEY_EVENT_SCREEN_OBJECT_STATE = "screen_object_state"
    const val KEY_EVENT_OBJECT = "object"
    const val KEY_EVENT_OBJECT_DETAILS = "object_detail"
    const val KEY_EVENT_SCREEN = "screen"
    const val KEY_EVENT_ACTION = "action"
    const val KEY_EVENT_UI_ACTION = "ui_action"
    const val KEY_EVENT_SCOPE_AREA = "scope_area"
    const val KEY_EVENT_UI_OBJECT = "ui_object"
    const val KEY_EVENT_UI_OBJECT_DETAILS = "ui_object_detail"
    const val KEY_EVENT_UI_ACCESS_POINT = "ui_access_point"
    const val KEY_EVENT_SKU = "sku"
    const val KEY_EVENT_SKU_DESCRIPTION = "sku_description"
    /**
     * These two are event names rather than map keys: the tracker passes content:viewed for
     * impressions and content:engaged for clicks as the event argument.
     */
    const val CONTENT_VIEWED = "content:viewed"
    const val CONTENT_ENGAGED = "content:engaged"
}
