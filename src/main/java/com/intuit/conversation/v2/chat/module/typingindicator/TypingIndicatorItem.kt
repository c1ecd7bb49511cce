/*
 * Chat list item for the typing indicator, holding only a timestamp, with an empty id and sender
 * and no chat icon.
 */
package com.intuit.conversation.v2.chat.module.typingindicator

import com.intuit.conversation.v2.chat.module.ChatItem
import com.intuit.conversation.v2.core.data.Timestamp

data class TypingIndicatorItem(
    override val timestamp: Timestamp
) : ChatItem {
    override val supportsChatIcon: Boolean = false
    override val id: String = ""
    override val senderId: String = ""
}
