/*
 * Defines the closed set of row kinds a message list can hold, each wrapping a Message, a group, a
 * load state or a flag; because the class is sealed, a `when` over UiModel can cover every case
 * without an else branch.
 */
package com.intuit.triton.viewmodels

import com.intuit.triton.model.ItemLoadState
import com.intuit.triton.model.Message
import com.intuit.triton.model.MessagesGroup

sealed class UiModel {
    data class MessageGroupHeader(val messageGroup: MessagesGroup) : UiModel()

    /**
     * Both neighbour flags default to false, so a row built without them reports no adjacent
     * client-message row.
     */
    data class MyMessage(
        val message: Message,
        val isPrevMessageOfTypeClientMessage: Boolean = false,
        val isNextMessageOfTypeClientMessage: Boolean = false
    ) : UiModel()

    /**
     * These flags track neighbouring other-message rows, not client-message ones as in MyMessage.
     */
    data class OtherMessage(
        val message: Message,
        val isPrevMessageOfTypeOtherMessage: Boolean = false,
        val isNextMessageOfTypeOtherMessage: Boolean = false
    ) : UiModel()

    data class SystemMessage(val message: Message) : UiModel()

    data class OnMemberJoined(val message: Message) : UiModel()

    data class OnLiveSessionEnded(val message: Message) : UiModel()

    data class OnMemberLeft(val message: Message) : UiModel()

    data class SrfMessage(val message: Message) : UiModel()

    data class OnExpertTransferRequested(val message: Message) : UiModel()

    data class ProcessingIndicator(val show: Boolean) : UiModel()

    data class ListHeader(val loadState: ItemLoadState) : UiModel()

    data class FrfMessage(val message: Message) : UiModel()

    data class ExtensionMessage(
        val message: Message,
        val isPrevMessageOfTypeClientMessage: Boolean = false,
        val isNextMessageOfTypeClientMessage: Boolean = false
    ) : UiModel()

    /**
     * isOtherMessage has no default, so every status row must state its side.
     */
    data class MessageStatus(
        val message: Message,
        val isOtherMessage: Boolean,
    ) : UiModel()

    data class HiddenMessages(val message: Message) : UiModel()

    /**
     * A single shared instance carrying no data, so all typing rows compare equal.
     */
    object TypingIndicator : UiModel()
}
