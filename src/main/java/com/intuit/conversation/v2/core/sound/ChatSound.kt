package com.intuit.conversation.v2.core.sound

import androidx.annotation.RawRes
import com.intuit.conversation.v2.R

/**
 * The sounds of the chat screen: the raw resource each plays and its volume (0 to 1).
 */
internal enum class ChatSound(@RawRes val resourceId: Int, val volume: Float) {
    MESSAGE_RECEIVED(R.raw.cf_message_received, 1.0f),
    MESSAGE_SENT(R.raw.cf_message_sent, 0.5f)
}
