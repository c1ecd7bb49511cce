package com.intuit.trayandroidlib.network.model

import kotlinx.serialization.Serializable

/**
 * Body of a status change for several messages at once (e.g. READ, INACTIVE).
 */
@Serializable
data class GroupMessage(
    val messageIds: List<String>,
    val status: String,
)
