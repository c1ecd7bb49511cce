/*
 * Event value that carries only an id and a timestamp, with no other payload.
 */
package com.intuit.conversation.v2.chat.data

import com.intuit.conversation.v2.core.data.Timestamp

data class GoodbyeEvent(override val eventId: String, override val timestamp: Timestamp) : Event()
