/*
 * Pairs a video's URL with alternative text describing it.
 */
package com.intuit.conversation.v2.chat.data

data class Video(
    val url: String,
    val altText: String,
)
