/*
 * Holds the widget's identifying strings; WidgetLogger passes widgetId and assetAlias to
 * destination registration and tags every log with widgetId and widgetVersion.
 */
package com.intuit.widget.oneintuithelpsystemwidget.constants

interface OneIntuitHelpSystemWidgetIdentifier {
    companion object {
        const val widgetId = "one_intuit_help_system_widget"
        // version of the instantiated widget instance
        const val widgetVersion = "0.1.0"
        const val loggingWidgetVersion = "4.0.3"
        const val assetAlias = "Intuit.help.selfhelp.oneintuithelpsystemandroid"
        const val bundleIdentifier = "com.intuit.widget.OneIntuitHelpSystemWidget"
    }
}
