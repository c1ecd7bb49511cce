/*
 * Wraps a SuggestedResponse as a chat list entry, adding the channel id sent with click analytics.
 * id and senderId are the same fixed values on every instance.
 */
package com.intuit.conversation.v2.chat.module.suggestedresponse

import com.intuit.conversation.v2.chat.data.SuggestedResponse
import com.intuit.conversation.v2.chat.module.ChatItem
import com.intuit.conversation.v2.core.data.Timestamp

data class SuggestedResponseItem(
    val suggestedResponse: SuggestedResponse,
    val channelId: String,
    override val timestamp: Timestamp,
    override val supportsChatIcon: Boolean = false
) : ChatItem {

    override val id: String = ""
    override val senderId = ""
}
