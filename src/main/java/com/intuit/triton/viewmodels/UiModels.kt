package com.intuit.triton.viewmodels

import com.intuit.triton.model.EventType
import com.intuit.triton.model.Message
import com.intuit.triton.model.MessageType

/**
 * Converts a list of server [Message] objects into a list of UI-ready [UiModel] items.
 */
internal suspend fun ChatViewModel.uiModelsMapper(messages: List<Message>): List<UiModel> {
    // Presized to the input count, since each message yields exactly one UI model, including
    // hidden ones.
    val uiModels: MutableList<UiModel> = ArrayList(messages.size)

    for (message in messages) {
        // The when has no else branch, so adding a MessageType value forces a new case here.
        val uiModel = when (message.messageType) {
            MessageType.SYSTEM -> UiModel.SystemMessage(message)
            MessageType.BOT -> {
                // Bot messages with FRF content are shown as FRF messages
                if (!message.frf.isNullOrEmpty()) {
                    UiModel.FrfMessage(message)
                } else {
                    UiModel.OtherMessage(message)
                }
            }
            MessageType.USER -> {
                // Handle different event types within user messages
                when (message.eventType) {
                    EventType.welcome -> UiModel.SystemMessage(message)
                    EventType.message_add -> {
                        // Check if this is an FRF response message
                        if (message.content.isEmpty() && !message.frf.isNullOrEmpty()) {
                            UiModel.FrfMessage(message)
                        } else {
                            UiModel.MyMessage(message)
                        }
                    }
                    EventType.pii_submitted -> UiModel.MyMessage(message)
                    EventType.pii_detected -> UiModel.MyMessage(message)
                    EventType.session_ended -> UiModel.OnLiveSessionEnded(message)
                    EventType.extensions -> UiModel.ExtensionMessage(message)
                    EventType.message_edit -> UiModel.ExtensionMessage(message)
                    else -> UiModel.HiddenMessages(message)
                }
            }
            MessageType.OTHER -> {
                // Handle special event types that don't map to regular chat messages
                when (message.eventType) {
                    EventType.member_joined -> UiModel.OnMemberJoined(message)
                    EventType.member_left -> UiModel.OnMemberLeft(message)
                    EventType.expert_transfer_requested -> UiModel.OnExpertTransferRequested(message)
                    // session_ended maps the same way under USER and OTHER.
                    EventType.session_ended -> UiModel.OnLiveSessionEnded(message)
                    else -> UiModel.OtherMessage(message)
                }
            }
        }
        // Order is preserved, so the output index matches the input index.
        uiModels.add(uiModel)
    }

    return uiModels
}
