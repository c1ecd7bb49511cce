/*
 * Holds the string values written into analytics event maps, including defaults that replace null
 * inputs and the labels that identify the sender, scope and UI objects.
 */
package com.intuit.shfab.features.fab.analytics

internal object AnalyticsEventValues {
    const val EVENT_VALUE_SENDER_NAME = "SelfHelpFab"
    const val EVENT_VALUE_FOR_EVENT_SENDER_PURPOSE_VALUE = "care"
    const val EVENT_VALUE_FOR_DEFAULT_SCREEN = "fab_container"
    const val EVENT_VALUE_FAB = "fab"
    const val EVENT_VALUE_FOR_OBJECT = "content"
    const val EVENT_VALUE_EXPERT_CONNECTED = "expert_connected"
    /**
     * The tracker compares objectDetail against this value to decide whether an event carries a
     * screen_object_state entry.
     */
    const val EVENT_VALUE_EXPORT_ONLINE = "expert_online"
    const val EVENT_VALUE_EXPORT_CONNECTED_NOTIFICATION = "expert_connected_notification"
    const val EVENT_VALUE_EXPORT_OFFLINE = "expert_offline"
    /**
     * Fallback for a null sku.
     */
    const val EVENT_VALUE_DEFAULT_SKU = ""
    const val EVENT_VALUE_DEFAULT_SKU_DESCRIPTION = ""
    const val EVENT_VALUE_FOR_OBJECT_DETAIL_HEADER = "header"
    const val EVENT_VALUE_FOR_UI_OBJECT_BUTTON = "button"
    const val EVENT_VALUE_FOR_SCOPE_AREA_APOLLO = "apollo"
    const val EVENT_VALUE_FOR_UI_OBJECT = "float_box"
    const val EVENT_VALUE_FOR_UI_OBJECT_DETAILS = "open"
    const val EVENT_VALUE_FOR_UI_OBJECT_HEADER = "header"
}
