/*
 * Groups messages by the first message's id, a title and that message's time.
 */
package com.intuit.triton.model

data class MessagesGroup (
    val firstMessageIdForGroup: String,
    val title: String,
    val timeOfFirstMessageForGroup: String
)
