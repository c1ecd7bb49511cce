package com.intuit.trayandroidlib.tray

import kotlinx.serialization.Serializable

/**
 * Payload of a tray ICE event: the ids of messages that are new for the user.
 */
@Serializable
data class IceNotification(
    val messageIds: List<String>? = null,
)
