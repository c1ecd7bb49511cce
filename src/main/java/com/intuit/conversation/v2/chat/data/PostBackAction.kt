package com.intuit.conversation.v2.chat.data

/** An [Action] that notifies the server about a user's choice in the bot's response */
data class PostBackAction(
  /** The text that will be sent to the server */
  val text: String,
  val metadata: Map<String, String> = emptyMap()
) : Action()
