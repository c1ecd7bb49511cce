package com.intuit.conversation.v2.chat.data

import com.intuit.conversation.v2.core.data.Timestamp

/** Denotes a message sent by a [User] */
sealed class Message {

  /** The ID of the [Message] */
  abstract val messageId: String

  /** The ID of the [User] who sent the [Message] */
  abstract val senderId: String

  /** The time at which the [Message] was created */
  abstract val timestamp: Timestamp

  /** The ID of the [Channel] this [Message] was sent to */
  abstract val channelId: String

  /** A list of [SuggestedResponse]s for this [Message] */
  abstract val suggestedResponses: List<SuggestedResponse>
}
