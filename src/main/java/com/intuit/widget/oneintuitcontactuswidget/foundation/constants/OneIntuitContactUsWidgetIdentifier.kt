/*
 * Identifies the contact-us widget by id, asset alias and bundle name; widgetVersion and
 * loggingWidgetVersion are separate strings with different values.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.constants

interface OneIntuitContactUsWidgetIdentifier {
    companion object {
        const val widgetId = "one_intuit_contact_us_widget"
        const val widgetVersion = "0.1.0"
        const val assetAlias = "Intuit.help.selfhelp.demoappcontactusandroid"
        const val bundleIdentifier = "com.intuit.widget.OneIntuitContactUsWidget"
        const val loggingWidgetVersion = "6.25.0"
    }
}
