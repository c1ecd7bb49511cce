/*
 * Singleton message with blank ids, the epoch timestamp and no suggested responses, usable
 * wherever a non-null Message is needed.
 */
package com.intuit.conversation.v2.chat.data

import com.intuit.conversation.v2.core.data.Timestamp

object EmptyMessage: Message() {
    override val messageId: String = ""
    override val senderId: String = ""
    override val channelId: String = ""
    override val timestamp: Timestamp = Timestamp.epoch()
    override val suggestedResponses: List<SuggestedResponse> = listOf()
}
