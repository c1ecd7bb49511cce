/*
 * Gathers five unrelated string constants on one companion object; because they are const, each is
 * inlined where it is used.
 */
package com.intuit.widget.oneintuithelpsystemwidget.constants

interface OneIntuitHelpSystemWidgetConstants {
    companion object {
        const val handleDeeplinkAction = "handleDeeplink"
        const val deeplinkKey = "link"
        const val appDataKey = "oihsChatBotMetadata"
        const val logPrefix = "OIHS_"
        const val dataRequest = "data"
    }
}
