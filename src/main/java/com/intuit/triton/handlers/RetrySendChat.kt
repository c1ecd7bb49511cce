/*
 * Resends a stored user message on its channel, reusing the stored event type and id. It then
 * publishes a retry state and returns the resent message. Lookup or ownership failures throw
 * IllegalArgumentException before anything is sent.
 */
package com.intuit.triton.handlers

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.triton.constants.AppLogEvent
import com.intuit.triton.constants.ChatInitializationState
import com.intuit.triton.model.Channel
import com.intuit.triton.model.Message

internal suspend fun TritonEventHandler.retrySendChat(
    message: Message,
    channel: Channel
): Message {

    val deliveryId = message.deliveryId ?: throw IllegalArgumentException("Message must have deliveryId")

    val existingMessage = dao.getMessageByDeliveryId(deliveryId) ?: throw IllegalArgumentException("DeliveryId '$deliveryId' does not exist")

    // Only messages stored as the user's own may be retried.
    if (!existingMessage.isUserMessage) {
        throw IllegalArgumentException("Message does not belong to this user")
    }

    // Extension messages send extensionData as the payload, or an empty string when it is null,
    // and pass content as plainText.
    val sentMessage = if (!message.extensionId.isNullOrBlank()) {
        sendChatEvent(channel, message.extensionData ?: "", existingMessage.eventType, existingMessage.id, extensionId = message.extensionId, plainText = message.content)
    } else {
        sendChatEvent(channel, message.content, existingMessage.eventType, existingMessage.id)
    }

    // The log event name carries the delivery status, so each outcome logs under its own name.
    _appState.value = ChatInitializationState.RetrySendingMessage(
        AppLogEvent(
            LogLevelType.info,
            "MAIN_USER_EVENT_RETRY_SEND_${sentMessage.deliveryStatus}",
            "status=${sentMessage.deliveryStatus},deliveryId=${sentMessage.deliveryId} ",
            mutableMapOf("deliveryId" to sentMessage.deliveryId.toString())
        )
    )

    return sentMessage
}
