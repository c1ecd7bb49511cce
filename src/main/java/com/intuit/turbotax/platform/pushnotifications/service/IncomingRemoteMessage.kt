/*
 * Pairs a handler's internal-handling flag with its optional parsed message.
 */
package com.intuit.turbotax.platform.pushnotifications.service

data class IncomingRemoteMessage(
    val wasHandledInternally : Boolean,
    val message : ParsedRemoteMessage?
)
