package com.intuit.triton.viewmodels

import com.intuit.triton.model.EventType
import com.intuit.triton.model.Message

/**
 * Sends a request to end the live session.
 * Posts [EventType.session_end_requested] with an empty message body.
 */
internal suspend fun ChatViewModel.requestToEndLiveSessionCallback(): Message =
        repository.sendChatEvent("", EventType.session_end_requested)
