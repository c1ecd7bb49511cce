package com.intuit.trayandroidlib.network.model

import kotlinx.serialization.Serializable

/**
 * One message of the messages service. The first action is the message's primary button, the
 * second its secondary one; category, actions and senderInfo may be left out.
 */
@Serializable
data class Results(
    val messageId: String,
    val title: String,
    val message: String,
    val status: String,
    val createdAt: Long,
    val priority: String,
    val category: String? = null,
    val actions: List<Action>? = null,
    val senderInfo: SenderInfo? = null,
)
