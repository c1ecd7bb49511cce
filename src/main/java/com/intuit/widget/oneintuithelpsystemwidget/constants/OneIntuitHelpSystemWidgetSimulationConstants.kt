/*
 * Holds two result-key strings as compile-time constants on a companion object.
 */
package com.intuit.widget.oneintuithelpsystemwidget.constants

interface OneIntuitHelpSystemWidgetSimulationConstants {
    companion object {
        const val botIdResult = "botIdResult"
        const val productThemeResult = "productThemeResult"
    }
}
