/*
 * Mutable holder for one chat history view, defaulting to UNABLE_TO_LOAD with no note, no
 * documents and a count of zero.
 */
package com.intuit.chatactionbutton.chathistoryview.model

import com.intuit.chatactionbutton.domain.entity.localdb.ChatHistoryViewDocumentEntity

data class ChatHistoryViewTypeData(
    var viewType : ChatHistoryViewType = ChatHistoryViewType.UNABLE_TO_LOAD,
    var note : String ? = null,
    var docsList : List<ChatHistoryViewDocumentEntity> ? = null,
    var totalDocCount : Int = 0
)
