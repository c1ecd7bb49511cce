/*
 * A Message describing a channel through an image, name, title and free-form string metadata,
 * alongside the common message fields.
 */
package com.intuit.conversation.v2.chat.data

import com.intuit.conversation.v2.core.data.Timestamp

data class ChannelControlMessage(
    override val messageId: String,
    override val senderId: String,
    override val channelId: String,
    override val timestamp: Timestamp,
    override val suggestedResponses: List<SuggestedResponse>,
    val image: Image,
    val name: String,
    val title: String,
    val metadata: Map<String, String>
): Message()
