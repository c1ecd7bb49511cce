/*
 * Holds a conversation's agent, id, media providers and participant name as non-null strings.
 */
package com.intuit.smartlook.domain.model

data class ConversationModel(
    val agentId: String,
    val conversationId: String,
    val audioProvider: String,
    val videoProvider: String,
    val cobrowseProvider: String,
    val participantFistName: String,
    val participantLastName: String
)
