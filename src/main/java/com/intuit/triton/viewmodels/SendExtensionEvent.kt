package com.intuit.triton.viewmodels

import com.intuit.triton.model.EventType
import com.intuit.triton.model.Message

/**
 * Sends an extension event message.
 * Uses provided [data], extensionId and optional plainText.
 */
internal suspend fun ChatViewModel.sendExtensionEventCallback(
        data: String,
        extensionId: String,
        plainText: String?
): Message =
        repository.sendChatEvent(
                data,
                EventType.extensions,
                false,
                extensionId,
                plainText ?: ""
        )
