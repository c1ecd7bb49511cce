package com.intuit.triton.viewmodels

import com.intuit.triton.model.TypingEventType

/**
 * Sends a typing event to the server to indicate user activity.
 */
internal suspend fun ChatViewModel.sendTypingEventCallback(typingEventType: TypingEventType) {
    // No timing event is recorded here, unlike message sends.
    repository.sendTypingEvent(typingEventType)
}
