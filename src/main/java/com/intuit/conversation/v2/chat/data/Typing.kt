/*
 * Immutable value saying whether a sender is typing in a channel.
 */
package com.intuit.conversation.v2.chat.data

data class Typing(
    val senderId: String,
    val channelId: String,
    val isTyping: Boolean
)
