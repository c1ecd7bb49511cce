package com.intuit.conversation.v2.chat.data

/** A page of [Message]s in a [Channel] */
data class MessagePage(
  /** The ID of the [Channel] the [Message]s were sent in */
  val channelId: String,
  /** The [Message]s in this page */
  val messages: List<Message>,
  /** If the [Channel] has more messages to be downloaded */
  val hasMore: Boolean,
)
