/*
 * Holds one screen object state string, serialized under the key screen_object_state.
 */
package com.intuit.turbotax.platform.player.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScreenObjectData(
    @SerialName("screen_object_state")
    val screenObjectState: String
)
