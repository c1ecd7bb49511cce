/*
 * A chat message describing one invoice: its state, identifier, recipient, status text, amount,
 * overdue flag and default action.
 */
package com.intuit.conversation.v2.chat.data

import com.intuit.conversation.v2.core.data.Timestamp

/**
 * Amount is a plain string, and the overdue flag and status text are stored apart from state, so
 * nothing ties them together.
 */
data class InvoiceCard(
        override val messageId: String,
        override val senderId: String,
        override val channelId: String,
        override val timestamp: Timestamp,
        override val suggestedResponses: List<SuggestedResponse>,
        val state: State,
        val identifier: String,
        val recipient: String,
        val status: String,
        val amount: String,
        val overdue: Boolean,
        val defaultAction: Action
) : Message() {

    enum class State {
        DRAFT,
        SENT,
        VIEWED,
        PAID
    }
}
