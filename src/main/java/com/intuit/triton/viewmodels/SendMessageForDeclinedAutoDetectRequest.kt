package com.intuit.triton.viewmodels

import com.intuit.triton.model.EventType
import com.intuit.triton.model.Message

/**
 * Sends a message for a declined auto-detect request.
 * Posts [EventType.message_add] with the flag set to true.
 */
internal suspend fun ChatViewModel.sendMessageForDeclinedAutoDetectRequestCallback(message: String): Message =
        repository.sendChatEvent(message, EventType.message_add, true)
