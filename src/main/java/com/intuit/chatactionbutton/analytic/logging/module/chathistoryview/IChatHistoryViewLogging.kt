/*
 * Contract for logging when a chat history view is shown and when it is clicked; both calls
 * identify the session by sessionId.
 */
package com.intuit.chatactionbutton.analytic.logging.module.chathistoryview

interface IChatHistoryViewLogging {

    fun logOnChatHistoryViewDisplayed(
        noOfDocs: Int,
        note: String,
        sessionId: Long,
        type: String
    )

    fun logOnChatHistoryViewClicked(noOfDocs: Int, note: String, sessionId: Long)
}
