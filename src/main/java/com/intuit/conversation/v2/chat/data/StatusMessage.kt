package com.intuit.conversation.v2.chat.data

import com.intuit.conversation.v2.core.data.Timestamp

/** A [Message] that highlights the result of a task */
data class StatusMessage(
  override val messageId: String,
  override val senderId: String,
  override val channelId: String,
  override val timestamp: Timestamp,
  override val suggestedResponses: List<SuggestedResponse>,
  /** The [Message]'s text */
  val text: String
) : Message()
