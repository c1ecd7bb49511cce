/*
 * Plain value that pairs an image URL with its alternative text.
 */
package com.intuit.conversation.v2.chat.data

data class Image(
    val url: String,
    val altText: String
)
