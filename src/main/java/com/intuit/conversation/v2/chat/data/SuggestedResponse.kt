package com.intuit.conversation.v2.chat.data

/** Represents suggested text responses to a [Message] */
data class SuggestedResponse(
  /** The text of this [SuggestedResponse] */
  val text: String,
)
