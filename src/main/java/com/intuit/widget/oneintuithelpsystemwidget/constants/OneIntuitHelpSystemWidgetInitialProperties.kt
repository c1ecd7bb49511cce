/*
 * Defines seven camelCase key strings as compile-time constants; since const values are inlined,
 * editing one changes that key at every use after recompiling.
 */
package com.intuit.widget.oneintuithelpsystemwidget.constants

interface OneIntuitHelpSystemWidgetInitialProperties {
    companion object {
        const val INITIAL_MESSAGE = "initialMessage"
        const val THEME_COLOR = "themeColor"
        const val BOT_ID = "botId"
        const val BOT_APP_ID = "botAppId"
        const val METADATA = "metadata"
        const val CORNER_STYLE = "cornerStyle"
        const val FALL_BACK_BUTTON_TEXT = "fallbackButtonText"
    }
}
