package com.intuit.turbotax.platform.pushnotifications.service

import com.google.firebase.messaging.RemoteMessage
import com.intuit.turbotax.platform.pushnotifications.message.MessageHandler

/**
 * Handlers run in ascending priority value, so the lowest number is asked first.
 */
class MessageHandlersDelegate(private val messageHandlers : List<MessageHandler>) {
    /**
     * Try to parse and handle a message with the MessageHandlers, in order of priority.
     * The first result that was either handled internally or carries a parsed message is
     * returned; the remaining handlers are not asked.
     * If no handler produces such a result, an unhandled result without a message is returned.
     */
    fun tryHandlingMessage(message: RemoteMessage): IncomingRemoteMessage {
        // sortedBy is stable, so handlers with equal priority keep their list order; an empty list
        // yields the unhandled default.
        return messageHandlers
            .sortedBy { it.priority.priority }
            .firstNotNullOfOrNull { filterMessageHandlers(it, message) }
            ?: IncomingRemoteMessage(wasHandledInternally = false, message = null)
    }

    /**
     * Returns null only when the handler neither handled the push nor parsed it, which lets the
     * search move on to the next handler.
     */
    private fun filterMessageHandlers(
        messageHandler: MessageHandler,
        message: RemoteMessage
    ): IncomingRemoteMessage? {
        val parsedRemoteMessage = messageHandler.parseMessage(message)

        // A result handled internally is accepted even with a null message, which stops later
        // handlers from seeing the push.
        return if(!parsedRemoteMessage.wasHandledInternally && parsedRemoteMessage.message == null)
        {
            null
        } else {
            parsedRemoteMessage
        }
    }
}
