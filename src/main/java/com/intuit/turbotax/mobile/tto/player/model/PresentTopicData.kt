/*
 * Serializable wrapper that holds a list of TopicId values under args.
 */
package com.intuit.turbotax.mobile.tto.player.model

import kotlinx.serialization.Serializable

@Serializable
data class PresentTopicData(
    val args: List<TopicId>,
)
