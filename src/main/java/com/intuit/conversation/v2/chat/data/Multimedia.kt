package com.intuit.conversation.v2.chat.data

import com.intuit.conversation.v2.core.data.Timestamp

/** A [Message] that can contain an image or a video */
data class Multimedia(
  override val messageId: String,
  override val senderId: String,
  override val channelId: String,
  override val timestamp: Timestamp,
  override val suggestedResponses: List<SuggestedResponse>,
  /** An [Image] that is part of the [Message] */
  val image: Image,
  /** A [Video] that is part of the [Message] */
  val video: Video
) : Message()
