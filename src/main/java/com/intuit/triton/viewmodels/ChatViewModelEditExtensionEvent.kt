/*
 * Submits an edited extension message to the repository as a message_edit event, marked as holding
 * no PII in sensitive data.
 */
package com.intuit.triton.viewmodels

import com.intuit.triton.model.EventType
import com.intuit.triton.model.Message

internal suspend fun ChatViewModel.sendEditExtensionEvent(
    data: String,
    eventId: String,
    plainText: String?,
    extensionId: String
): Message {
    // A null plain text is sent as an empty string.
    return repository.editExtensionEvent(
        message = data,
        eventType = EventType.message_edit,
        isPiiInSensitiveData = false,
        eventId = eventId,
        plainText = plainText ?: "",
        extensionId = extensionId
    )
}
