/*
 * Wraps a topic identifier string so kotlinx.serialization can encode it.
 */
package com.intuit.turbotax.mobile.tto.player.model

import kotlinx.serialization.Serializable

@Serializable
data class TopicId(val topicId: String)
