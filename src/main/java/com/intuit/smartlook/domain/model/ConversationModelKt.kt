/*
 * Maps a conversation response to ConversationModel, putting an empty string in place of every
 * absent value so callers never handle nulls.
 */
@file:JvmName("ConversationModelKt")

package com.intuit.smartlook.domain.model

import com.intuit.smartlook.data.remote.dto.getconversation.GetConversationResponseDto

/**
 * subChannels is read directly, but audio, video, cobrowse and participant may each be null; for
 * example, a missing video gives videoProvider "".
 */
fun GetConversationResponseDto.toGetConversationModel() : ConversationModel =  ConversationModel(
    agentId = agentId ?: "",
    conversationId = conversationId ?: "",
    audioProvider = subChannels.audio?.provider ?: "",
    videoProvider = subChannels.video?.provider ?: "",
    cobrowseProvider = subChannels.cobrowse?.provider ?: "",
    participantFistName = participant?.fName ?: "",
    participantLastName = participant?.lName ?: ""
)
