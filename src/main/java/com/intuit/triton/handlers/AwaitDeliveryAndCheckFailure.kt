package com.intuit.triton.handlers

import com.intuit.triton.model.Event
import com.intuit.triton.model.Message

import kotlinx.coroutines.delay

// Waits for the delivery timeout, then checks whether the message failed to deliver.
internal suspend fun TritonEventHandler.awaitDeliveryAndCheckFailure(
    updatedMessage: Message,
    event: Event,
    logAdditionalInfo: Map<String, Any>?,
) {
    // Suspends for the full timeout; cancelling the coroutine here skips the failure check.
    delay(messageDeliveryTimeout)
    checkFailure(updatedMessage, event, logAdditionalInfo ?: emptyMap())
}
