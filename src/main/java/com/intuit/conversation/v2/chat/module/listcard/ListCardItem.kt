/*
 * Wraps a ListCard as a ChatItem, taking its message id, timestamp and sender id so the chat list
 * can handle it like other messages.
 */
package com.intuit.conversation.v2.chat.module.listcard

import com.intuit.conversation.v2.chat.data.ListCard
import com.intuit.conversation.v2.chat.module.ChatItem
import com.intuit.conversation.v2.core.data.Timestamp

data class ListCardItem(
        val listCard: ListCard
) : ChatItem {
    override val id: String = listCard.messageId
    override val timestamp: Timestamp = listCard.timestamp
    override val senderId: String = listCard.senderId
}
