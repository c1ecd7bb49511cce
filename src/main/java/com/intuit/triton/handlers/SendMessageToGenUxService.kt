/*
 * Sends the user's text through the given provider and, on success, turns the provider's reply
 * into an incoming chat event. Failure results are only logged. On success, if the event carries a
 * delivery id that matches a stored message, that row is updated in place. The first reply
 * message's content is then wrapped by MockGenUXExternalDataProvider.getFrfEvent and passed to
 * onChatEventReceived, so the reply follows the same path as received events.
 */
package com.intuit.triton.handlers

import com.google.gson.Gson
import com.intuit.triton.model.Event
import com.intuit.triton.model.MessageStatus
import com.intuit.triton.model.MessageType
import com.intuit.triton.model.ResultWrapper
import com.intuit.triton.network.provider.MockGenUXExternalDataProvider
import com.intuit.triton.repository.IExternalDataProvider
import timber.log.Timber

suspend fun TritonEventHandler.sendGenUXMessage(
    provider: IExternalDataProvider,
    messageContent: String,
    event: Event
) {
    // All three failure variants take the same branch, which only logs the serialized result and
    // leaves the stored message untouched.
    when (val response = provider.sendMessage(messageContent)) {
        is ResultWrapper.Error,
        is ResultWrapper.NetworkError,
        is ResultWrapper.RecoverableError -> {
            Timber.d("TritonChatRepository externalDataProvider.sendMessageResponse error: ${Gson().toJson(response)}")
        }

        is ResultWrapper.Success -> {
            Timber.d("TritonChatRepository externalDataProvider.sendMessageResponse success ${Gson().toJson(response)}")

            val eventDeliveryId = event.deliveryId
            // get the corresponding message for delivery id to correctly
            // update the message and not add as a new message
            val message = if (eventDeliveryId != null) {
                dao.getMessageByDeliveryId(eventDeliveryId)
            } else {
                null
            }

            if (message != null) {
                val newMessage =
                    event.toMessage(
                        MessageType.USER,
                        "",
                        MessageStatus.JUST_DELIVERED,
                        logger = logger
                    )
                // The stored row keeps its own messageId, while id, createDate, content and status
                // come from the freshly built message.
                dao.update(id = newMessage.id,
                    createDate = newMessage.createDate,
                    content = newMessage.content,
                    messageStatus = newMessage.deliveryStatus,
                    messageId = message.messageId)
            }

            Timber.d("TritonChatRepository externalDataProvider.sendMessage() response:" +
                    " ${Gson().toJson(response.value)}")

            val genUXPayload = response.value
            val sendMessageReply = genUXPayload.messages.firstOrNull()
            // An empty reply list or a reply with null content yields an empty string, which is
            // still passed to getFrfEvent and then dispatched.
            val mockData = sendMessageReply?.content ?: ""
            val mockContent = MockGenUXExternalDataProvider.getFrfEvent(mockData)

            onChatEventReceived(mockContent)
        }
    }
}
