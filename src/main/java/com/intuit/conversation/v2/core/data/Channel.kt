/*
 * Immutable snapshot of a chat channel: its members, unread count, newest message (null if there
 * is none) and last update time; PII detection defaults on and secure send defaults off.
 */
package com.intuit.conversation.v2.core.data

import com.intuit.conversation.v2.chat.data.Message

data class Channel(
    val channelId: String,
    val type: Type,
    val name: String,
    val unreadCount: Int,
    val memberIds: List<String>,
    val isDeleted: Boolean,
    val latestMessage: Message?,
    val lastUpdated: Timestamp,
    val detectPiiFlag: Boolean = true,
    val usePiiSecureSend: Boolean = false
) {
    enum class Type {
        DM,
        PRIVATE_GROUP
    }
}
