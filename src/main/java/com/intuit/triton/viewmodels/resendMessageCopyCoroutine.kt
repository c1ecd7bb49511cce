/*
 * Retries a message by starting a timed customer interaction, then sending a copy through the
 * repository.
 */
package com.intuit.triton.viewmodels

import com.intuit.triton.model.Message

suspend fun resendMessageCopyCoroutine(model: ChatViewModel, item: Message) {
    model.startTimedCustomerInteraction("triton_android_send_ice_event", "retry_message_add")
    model.repository.sendMessageCopyOnRetry(item)
}
