package com.intuit.turbotax.platform.pushnotifications.message

import com.google.firebase.messaging.RemoteMessage
import com.intuit.turbotax.platform.pushnotifications.service.IncomingRemoteMessage

/**
 * One source of push payloads, ranked by priority.
 */
interface MessageHandler {

    /**
     * Returns the priority of the message handler.
     */
    val priority: Priority

    /**
     * Parses the remote message received and returns an object of [ParsedRemoteMessage] and whether
     * the notification data is ready to display.
     */
    fun parseMessage(remoteMessage: RemoteMessage): IncomingRemoteMessage
}
