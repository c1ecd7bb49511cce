/*
 * Wraps a TextMessage as a chat list item. Id, timestamp and sender id are copied from the message
 * when the item is built, while footer visibility, selection and display name stay mutable for
 * each row.
 */
package com.intuit.conversation.v2.chat.module.textmessage

import com.intuit.conversation.v2.chat.data.TextMessage
import com.intuit.conversation.v2.chat.module.ChatItem
import com.intuit.conversation.v2.core.data.Timestamp

data class TextMessageItem(
    val textMessage: TextMessage,
    val isBigEmojiFormat: Boolean = false,
    var isFooterVisible: Boolean = false,
    var isSelected: Boolean = false,
    var displayName: String = ""
) : ChatItem {
    override val id: String = textMessage.messageId
    override val timestamp: Timestamp = textMessage.timestamp
    private val senderIsUser: Boolean = textMessage.senderIsUser
    /**
     * The chat icon applies only to messages that the user did not send.
     */
    override val supportsChatIcon: Boolean = !senderIsUser
    override val senderId: String = textMessage.senderId

    override val isUserMessage: Boolean
        get() = senderIsUser

    /**
     * Footer and selection flags are constructor properties, so toggling them changes equals and
     * hashCode.
     */
    fun toggleFooterVisibility() {
        isFooterVisible = !isFooterVisible
    }

    fun toggleSelected() {
        isSelected = !isSelected
    }
}
