/*
 * Edits an existing user message by sending it again through sendChatEvent, reusing the stored
 * message's id, extension id and component id. If existingId is null or the dao has no message
 * with that id, it tells the extension of an edit failure, logs an error flow event and throws an
 * IllegalArgumentException.
 */
package com.intuit.triton.handlers

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.foundation.nativewidgetextension.models.NativeWidgetExtensionEvent
import com.intuit.triton.model.Channel
import com.intuit.triton.model.EventType
import com.intuit.triton.model.Message

internal suspend fun editExtensionEvent(
    existingId: String?,
    tritonEventHandler: TritonEventHandler,
    channel: Channel,
    messageContent: String?,
    eventType: EventType,
    isPiiInSensitiveData: Boolean,
    plainText: String?,
    extensionId: String
): Message {
    if (existingId != null) {
        val editingEvent = tritonEventHandler.dao.getMessageById(existingId)
        if (editingEvent != null) {
            // A found message that is not the user's makes require throw before anything is sent.
            require(editingEvent.isUserMessage()) { "Message does not belong to this user" }
            // The stored message's extensionId is sent here, so the extensionId parameter is used
            // only on the failure path.
            val message = tritonEventHandler.sendChatEvent(
                channel,
                messageContent,
                eventType,
                editingEvent.id,
                isPiiInSensitiveData,
                editingEvent.extensionId,
                plainText,
                editingEvent.componentId
            )
            return message
        }
    }
    // Both the manager and the extension may be absent; then this step does nothing and the log
    // and throw still happen.
    tritonEventHandler.extensionManager?.getExtensionByExtensionId(
        extensionId,
        tritonEventHandler.logger
    )?.handleEvent(
        NativeWidgetExtensionEvent.ON_EDIT_FAILURE,
        mutableMapOf("eventId" to (existingId ?: ""), "data" to messageContent)
    )
    tritonEventHandler.logger.logFlowEvent(
        LogLevelType.error,
        "EXTENSION_EDIT_FAILED",
        errorCode = "EXTENSION_EVENT_ID_NULL",
        additionalAttributes = mutableMapOf("eventId" to (existingId ?: ""), "data" to messageContent)
    )
    throw IllegalArgumentException("EXTENSION_EVENT_ID_NULL")
}
