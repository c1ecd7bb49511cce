/*
 * Holds the widget-id key, the lifecycle-event-name key and the unload event value.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.constants

interface OneIntuitContactUsWidgetEvents {
    companion object {
        const val WIDGET_ID_EVENT_KEY = "widgetId"
        const val WIDGET_EVENT_NAME_KEY = "widget-lifecycle-event-name"

        const val UN_LOAD_WIDGET_EVENT = "unload-oicu-widget"
    }
}
