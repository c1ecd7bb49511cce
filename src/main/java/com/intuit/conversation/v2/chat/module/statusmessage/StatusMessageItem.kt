/*
 * Wraps a StatusMessage as a chat list entry. It copies the message's id, timestamp and sender,
 * and it is never a user message and never shows a chat icon.
 */
package com.intuit.conversation.v2.chat.module.statusmessage

import com.intuit.conversation.v2.chat.data.StatusMessage
import com.intuit.conversation.v2.chat.module.ChatItem
import com.intuit.conversation.v2.core.data.Timestamp

data class StatusMessageItem(
    val statusMessage: StatusMessage
) : ChatItem {

    override val id: String = statusMessage.messageId
    override val supportsChatIcon: Boolean = false
    override val timestamp: Timestamp = statusMessage.timestamp
    override val senderId: String = statusMessage.senderId
    override val isUserMessage: Boolean = false
}
