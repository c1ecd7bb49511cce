package com.intuit.triton.viewmodels

import com.intuit.triton.model.EventType
import com.intuit.triton.model.Message

/**
 * Sends a message add event to the server.
 * Sanitizes the message text and sends it via [EventType.message_add].
 */
internal suspend fun ChatViewModel.sendMessageAdd(message: String): Message {
    // Timing starts before sanitizing, so text cleanup counts toward the recorded send
    // interaction.
    startTimedCustomerInteraction("triton_android_send_ice_event", "message_add")
    // Only the sanitized text reaches the repository; the raw input is never sent.
    val sanitizedMessage = sanitizeText(message)
    return repository.sendChatEvent(sanitizedMessage, EventType.message_add)
}
