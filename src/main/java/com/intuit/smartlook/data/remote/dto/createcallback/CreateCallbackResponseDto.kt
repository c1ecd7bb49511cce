/*
 * Response shape holding a nullable conversation id for a created callback.
 */
package com.intuit.smartlook.data.remote.dto.createcallback

data class CreateCallbackResponseDto(
    val conversationId: String?
)
