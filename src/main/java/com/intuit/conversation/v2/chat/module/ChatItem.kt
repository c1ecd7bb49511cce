package com.intuit.conversation.v2.chat.module

import com.intuit.conversation.v2.core.data.Timestamp
import com.intuit.modulus.item.ModuleItem

interface ChatItem: ModuleItem {
    val id: String
    val senderId: String
    val timestamp: Timestamp
    /**
     * Defaults to not a user message, with a chat icon allowed; implementers override these.
     */
    val isUserMessage: Boolean get() = false
    val supportsChatIcon: Boolean get() = true
}
