/*
 * Groups the string constants for beacon analytics events: the three event type values, the
 * attribute key names and a single attribute value, all internal to the module.
 */
package com.intuit.android.datax.upload.utils

internal object BeaconConstants {
    /**
     * Each event type keeps its lowercase event string in value.
     */
    enum class EventType(val value: String) {
        CLICKED("clicked"),
        VIEWED("viewed"),
        ENGAGED("engaged")
    }

    object Key {
        const val UI_OBJECT = "ui_object"
        const val UI_ACTION = "ui_action"
        const val UI_OBJECT_DETAIL = "ui_object_detail"
        const val SCOPE_AREA = "scope_area"
        const val SCREEN = "screen"
        const val SCREEN_OBJECT_STATE = "screen_object_state"
    }

    object Value {
        const val BUTTON = "button"
    }

}
