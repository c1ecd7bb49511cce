/*
 * Turns chat history view display and click callbacks into info-level analytics events. Each
 * method puts its arguments into a new HashMap under fixed keys and passes the map, with a fixed
 * event name, to ChatActionLogging.logEvent. Both methods send the same four keys. The display
 * call takes viewType from its caller, while the click call works it out from the document count.
 */
package com.intuit.chatactionbutton.analytic.logging.module.chathistoryview

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.chatactionbutton.analytic.logging.ChatActionLogging

import java.util.HashMap

class ChatHistoryViewLogging : IChatHistoryViewLogging {

    override fun logOnChatHistoryViewDisplayed(
        noOfDocs: Int,
        note: String,
        sessionId: Long,
        type: String
    ) {
        // A new map is built on each call, so events share no state.
        val params = HashMap<String, Any>()
        params["viewType"] = type
        params["noOfDocs"] = noOfDocs
        params["note"] = note
        params["sessionId"] = sessionId
        ChatActionLogging.logEvent(
            LogLevelType.info,
            "CHATACTION_CHAT_HISTORY_VIEW_DISPLAYED",
            params
        )
    }

    override fun logOnChatHistoryViewClicked(noOfDocs: Int, note: String, sessionId: Long) {
        // A noOfDocs of 2 or more gives "multiple"; 1, 0 or a negative count all give "single".
        val type = if (noOfDocs > 1) "multiple" else "single"
        val params = HashMap<String, Any>()
        params["viewType"] = type
        params["noOfDocs"] = noOfDocs
        params["note"] = note
        params["sessionId"] = sessionId
        ChatActionLogging.logEvent(
            LogLevelType.info,
            "CHATACTION_CHAT_HISTORY_VIEW_CLICKED",
            params
        )
    }
}
