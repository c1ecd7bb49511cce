/*
 * Starts a new chat event by delegating to sendChatEvent, passing null as the fourth argument and
 * turning a null plainText into an empty string.
 */
package com.intuit.triton.handlers

import com.intuit.triton.model.Channel
import com.intuit.triton.model.EventType
import com.intuit.triton.model.Message

suspend fun TritonEventHandler.sendNewChatEvent(
    channel: Channel,
    messageContent: String,
    eventType: EventType,
    isPiiInSensitiveData: Boolean,
    extensionId: String?,
    plainText: String?,
): Message = sendChatEvent(
    channel,
    messageContent,
    eventType,
    null,
    isPiiInSensitiveData,
    extensionId,
    plainText ?: ""
)
