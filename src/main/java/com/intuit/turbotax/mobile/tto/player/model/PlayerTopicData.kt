/*
 * Serializable wrapper that holds a list of PlayerArgs under args.
 */
package com.intuit.turbotax.mobile.tto.player.model

import kotlinx.serialization.Serializable

@Serializable
data class PlayerTopicData(
    val args: List<PlayerArgs>,
)
