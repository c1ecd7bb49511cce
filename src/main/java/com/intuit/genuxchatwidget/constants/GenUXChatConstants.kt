package com.intuit.genuxchatwidget.constants

/**
 * Key constants used by gen ux chat.
 */
object GenUXChatConstants {
    /**
     * Keys to look up chat configuration values.
     */
    const val KEY_ENABLE_INTUIT_ASSIST = "enableIntuitAssist"
    const val KEY_CHAT_TITLE = "chatTitle"
    const val KEY_LEGAL_DISCLAIMER = "legalDisclaimer"
}
