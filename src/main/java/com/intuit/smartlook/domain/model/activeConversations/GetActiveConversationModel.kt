/*
 * Holds the id of an active conversation as a non-null string.
 */
package com.intuit.smartlook.domain.model.activeConversations

data class GetActiveConversationModel (
        val conversationId: String
)
