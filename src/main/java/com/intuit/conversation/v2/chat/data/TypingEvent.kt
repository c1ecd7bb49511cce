/*
 * Wraps a Typing value as an Event with an ID and timestamp.
 */
package com.intuit.conversation.v2.chat.data

import com.intuit.conversation.v2.core.data.Timestamp

data class TypingEvent(
    override val eventId: String,
    override val timestamp: Timestamp,
    val typing: Typing
): Event()
