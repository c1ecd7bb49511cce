/*
 * Serializable value holding a sender's name, description and icon URL, each of which may be null.
 */
package com.intuit.trayandroidlib.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SenderInfo(
    val name: String?,
    val description: String?,
    val iconUrl: String?
)
