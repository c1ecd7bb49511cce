package com.intuit.shfab.features.fab.model

/**
 * The user's active conversation as the FAB found it: its Triton channel and experience, the
 * conversation state and the auth ids of the experts in it.
 */
data class ConversationDetails(
    val channelId: String?,
    val conversationState: String,
    val experienceId: String?,
    val channelName: String?,
    val expertAuthIds: List<String> = emptyList()
)
