/*
 * Widget identity strings kept in an interface companion, so they are read without any instance.
 */
package com.intuit.singlehelpinteractivepanel.constants

internal interface ExpertCardWidgetIdentifier {
    companion object {
        const val widgetId = "SHIP-Android"
        const val source = "android"
        const val widgetVersion = "6.25.0"
        const val assetAlias = "Intuit.help.selfhelp.shipandroid"
    }
}
