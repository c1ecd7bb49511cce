package com.intuit.conversation.v2.chat.data

import com.intuit.conversation.v2.core.data.Timestamp

/** A [Event] that holds a list of [Message]s */
data class MessageEvent(
  override val eventId: String,
  override val timestamp: Timestamp,
  val messages: List<Message>
) : Event()
