/*
 * Serializable analytics event for a player action. Its data field defaults to null, and kotlinx
 * serialization leaves it out unless defaults are encoded.
 */
package com.intuit.turbotax.platform.player.analytics

import kotlinx.serialization.Serializable

@Serializable
data class PlayerBeacon (
    val action: String,
    val element: String,
    val assetId: String,
    val viewId: String,
    val data: ScreenObjectData? = null
)
