/*
 * Holds one conversation record; every field is nullable, so missing values arrive as null.
 */
package com.intuit.shfab.features.fab.model.response

data class ConversationApiResponse(
    val conversationId: String?,
    val channelType: String?,
    val conversationState: String?,
    val customAttributes: CustomAttributes?,
    val agentId: String?,
    val lastModifiedOn: String?
)
