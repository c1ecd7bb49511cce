/*
 * Chat participant profile: names, image URL, bio, a bot flag and a list of utterances.
 */
package com.intuit.conversation.v2.core.data

data class User(
    val userId: String,
    val displayName: String,
    val firstName: String,
    val lastName: String,
    val imageUrl: String,
    val title: String,
    val bio: String,
    val isBot: Boolean,
    val utterances: List<String>)
