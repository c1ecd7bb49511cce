/*
 * Adapts a Multimedia message to ChatItem by copying its message id, timestamp and sender id when
 * the item is constructed.
 */
package com.intuit.conversation.v2.chat.module.multimedia

import com.intuit.conversation.v2.chat.data.Multimedia
import com.intuit.conversation.v2.chat.module.ChatItem
import com.intuit.conversation.v2.core.data.Timestamp

/**
 * As a data class, equality and copy depend only on multimedia.
 */
data class MultimediaItem(val multimedia: Multimedia) : ChatItem {
    override val id: String = multimedia.messageId
    override val timestamp: Timestamp = multimedia.timestamp
    override val senderId: String = multimedia.senderId
}
