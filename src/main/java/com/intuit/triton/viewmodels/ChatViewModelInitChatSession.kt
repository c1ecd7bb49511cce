/*
 * Starts a chat session and does nothing more unless the start succeeds. In conversation contexts,
 * a chat that is not a digital assistant sends the initial message, plus a client-ready event for
 * nonBotClientWelcome. A digital assistant outside an active live session sends a welcome message
 * instead. PII types are then fetched for the current channel, if it has an id. Whenever a sandbox
 * exists, the widget-load interaction ends as successful.
 */
package com.intuit.triton.viewmodels

import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.triton.model.ContextType
import com.intuit.triton.model.ResultWrapper
import com.intuit.triton.utilities.PerformanceUtil

import kotlinx.coroutines.flow.first

internal suspend fun ChatViewModel.initChatSessionBody() {
    if (repository.startChatSession() is ResultWrapper.Success) {
        if (inputParams.contextType == ContextType.CONVERSATION.type) {
            if (!inputParams.isDigitalAssistant) {
                onSendMessage(inputParams.initialMessage)
                if (inputParams.welcomeMessageType == "nonBotClientWelcome") {
                    repository.sendClientReadyEvent()
                }
            } else {
                // A running live session already has its welcome message
                if (inActiveLiveSession.value != true) {
                    // No stored messages means this is the first conversation.
                    val isFirstConversation = repository.messages.first().isEmpty()
                    startTimedCustomerInteraction(
                        "triton_android_send_ice_event",
                        "welcome"
                    )
                    repository.sendWelcomeMessage(isFirstTime = isFirstConversation)
                }
            }
            repository.channel.value?.id?.let {
                fetchPiiTypes(it)
            }
        }
        sandbox?.let {
            PerformanceUtil.endCustomerInteraction(
                sandbox = it,
                name = "triton_android_widget_load",
                status = CIStatus.SUCCESS
            )
        }
    }
}
