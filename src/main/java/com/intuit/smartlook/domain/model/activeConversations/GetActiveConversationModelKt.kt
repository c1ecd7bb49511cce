/*
 * Reduces a full conversation response to just its conversation id, using an empty string when the
 * response has no id.
 */
@file:JvmName("GetActiveConversationModelKt")

package com.intuit.smartlook.domain.model.activeConversations

import com.intuit.smartlook.data.remote.dto.getconversation.GetConversationResponseDto

fun GetConversationResponseDto.toGetActiveConversationModel() : GetActiveConversationModel =  GetActiveConversationModel(
        conversationId = conversationId ?: ""
)
