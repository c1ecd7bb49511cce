package com.intuit.genuxchatwidget.constants

/**
 * Event name constants for gen ux chat lifecycle and customer interaction events.
 */
object CustomerInteractionEventConstants {
    /**
     * These values are identical to the matching names in LoggingEventConstants, so changing one
     * set without the other makes them diverge.
     */
    const val WIDGET_INITIALIZED = "GenUXChatWidget_Initialized"
    const val VIEW_CLOSE_BUTTON_TAPPED = "GenUXChatWidget_View_CloseButton_Tapped"
}
