/*
 * Holds the chat widget's identifier and version as compile-time constants.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.constants

interface ChatWidgetIdentifier {
    companion object {
        const val widgetId = "ccs/consumer"
        const val widgetVersion = "1.0.0"
    }
}
