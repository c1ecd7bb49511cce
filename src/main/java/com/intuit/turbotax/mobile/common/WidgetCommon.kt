package com.intuit.turbotax.mobile.common

/**
 * Object represents the constants for widgets.
 */
object WidgetCommon {
    /**
     * Key names used when passing widget data; they must match on both the sending and receiving
     * side.
     */
    object Key {
        const val WIDGET_ID = "widgetId"
        const val WIDGET_VERSION = "widgetVersion"
        const val DATA_REQUEST = "request"
    }

}
