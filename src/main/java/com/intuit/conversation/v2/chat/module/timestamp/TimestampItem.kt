/*
 * Chat list item that carries only a timestamp, with an empty id and sender and never a chat icon.
 */
package com.intuit.conversation.v2.chat.module.timestamp

import com.intuit.conversation.v2.chat.module.ChatItem
import com.intuit.conversation.v2.core.data.Timestamp

data class TimestampItem(override val timestamp: Timestamp) : ChatItem {
    override val supportsChatIcon: Boolean = false
    override val id: String = ""
    override val senderId: String = ""

}
