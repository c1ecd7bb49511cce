/*
 * String constants naming logging events, plus an asset alias and a widget ID; the first two match
 * CustomerInteractionEventConstants values.
 */
package com.intuit.genuxchatwidget.constants

object LoggingEventConstants {
    const val WIDGET_INITIALIZED = "GenUXChatWidget_Initialized"
    const val VIEW_CLOSE_BUTTON_TAPPED = "GenUXChatWidget_View_CloseButton_Tapped"
    const val ASSET_ALIAS = "Intuit.data.mlplatform.genuxcoreand"
    const val WIDGET_ID = "GenUx-Core-And-widget"
}
