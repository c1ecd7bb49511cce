/*
 * Wraps one conversation identifier as an immutable value compared by content.
 */
package com.intuit.smartlook.data.parameters.getConversation

data class GetConversationParameters(
    val conversationId: String
) {
}
