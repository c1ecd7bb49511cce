/*
 * A chat message carrying one highlighted number with its title, subtitle, color, footer and
 * default action.
 */
package com.intuit.conversation.v2.chat.data

import com.intuit.conversation.v2.core.data.Timestamp

/**
 * Number and color are held as plain strings, so nothing here parses or checks them.
 */
data class ImportantNumberCard(
        override val messageId: String,
        override val senderId: String,
        override val channelId: String,
        override val timestamp: Timestamp,
        override val suggestedResponses: List<SuggestedResponse>,
        val title: String,
        val subtitle: String,
        val number: String,
        val color: String,
        val footer: Footer,
        val defaultAction: Action
) : Message()
