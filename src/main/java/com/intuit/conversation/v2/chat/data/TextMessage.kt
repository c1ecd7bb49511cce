/*
 * Holds one chat message's text, buttons and suggested responses, and supplies the five properties
 * Message requires.
 */
package com.intuit.conversation.v2.chat.data

import com.intuit.conversation.v2.core.data.Timestamp

data class TextMessage(
    override val messageId: String,
    override val senderId: String,
    override val channelId: String,
    override val timestamp: Timestamp,
    override val suggestedResponses: List<SuggestedResponse>,
    val text: String,
    val buttons: List<Button>,
    val status: Status,
    val inputType: InputType,
    val senderIsUser: Boolean
): Message() {
    /**
     * A when expression over Status must handle all three values to be exhaustive.
     */
    enum class Status {
        SENDING,
        SENT,
        NOT_SENT
    }
}
