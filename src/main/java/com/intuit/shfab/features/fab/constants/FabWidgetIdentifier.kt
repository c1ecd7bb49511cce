/*
 * Exposes the widget id, version, asset alias and platform source as companion constants on an
 * interface with no members.
 */
package com.intuit.shfab.features.fab.constants

interface FabWidgetIdentifier {
    companion object {
        const val widgetId = "sh-fab-android"
        const val widgetVersion = "3.3.3"
        const val assetAlias = "Intuit.help.selfhelp.shfabandroid"
        const val source = "android"
    }
}
