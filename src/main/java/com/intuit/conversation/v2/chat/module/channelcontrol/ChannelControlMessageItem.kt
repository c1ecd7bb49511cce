/*
 * Adapts a channel control message into a chat list item, copying its message id, timestamp and
 * sender, and marking it as neither a user message nor one that shows a chat icon.
 */
package com.intuit.conversation.v2.chat.module.channelcontrol

import com.intuit.conversation.v2.chat.data.ChannelControlMessage
import com.intuit.conversation.v2.chat.module.ChatItem
import com.intuit.conversation.v2.core.data.Timestamp

data class ChannelControlMessageItem(val channelControlMessage: ChannelControlMessage) : ChatItem {
    override val isUserMessage: Boolean = false
    override val supportsChatIcon: Boolean = false
    override val id: String = channelControlMessage.messageId
    override val timestamp: Timestamp = channelControlMessage.timestamp
    override val senderId: String = channelControlMessage.senderId
}
