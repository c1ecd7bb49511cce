/*
 * Maps a callback response to CreateCallBackModel, passing conversationId through unchanged, so a
 * null stays null instead of becoming empty.
 */
@file:JvmName("CreateCallBackModelKt")

package com.intuit.smartlook.domain.model

import com.intuit.smartlook.data.remote.dto.createcallback.CreateCallbackResponseDto

fun CreateCallbackResponseDto.toCreateCallBack() : CreateCallBackModel =  CreateCallBackModel(
    conversationId = conversationId
)
