/*
 * Serializable value pairing a topic id string with an InterviewClient.
 */
package com.intuit.turbotax.mobile.tto.player.model

import kotlinx.serialization.Serializable

@Serializable
data class PlayerArgs(
    val topicId: String,
    val interviewClient: InterviewClient
)
