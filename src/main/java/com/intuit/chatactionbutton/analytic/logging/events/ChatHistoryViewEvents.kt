/*
 * Holds two event names, one for display and one for click, both prefixed
 * CHATACTION_CHAT_HISTORY_VIEW_.
 */
package com.intuit.chatactionbutton.analytic.logging.events

/**
 * Contains events related to ChatHistoryView
 */
class ChatHistoryViewEvents {

    companion object {
        const val VIEW_DISPLAYED = "CHATACTION_CHAT_HISTORY_VIEW_DISPLAYED"
        const val VIEW_CLICKED = "CHATACTION_CHAT_HISTORY_VIEW_CLICKED"
    }
}
