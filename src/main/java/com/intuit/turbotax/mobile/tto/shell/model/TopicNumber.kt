/*
 * Serializable data class carrying a topic as an Int, compared by value.
 */
package com.intuit.turbotax.mobile.tto.shell.model

import kotlinx.serialization.Serializable

@Serializable
data class TopicNumber(
    val topic: Int
)
