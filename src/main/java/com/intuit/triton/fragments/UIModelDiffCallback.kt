/*
 * Supplies RecyclerView's DiffUtil with the rules for matching and comparing chat list rows of
 * type UiModel. DiffUtil first calls areItemsTheSame to pair old and new rows, then calls
 * areContentsTheSame only on pairs that matched, to decide whether a row needs rebinding. Both
 * checks first require the two rows to be the same UiModel subtype, and each subtype has its own
 * key or content test. The private helpers compare a copy of the old value with the new one using
 * ==, so the result rests on each type's equals.
 */
package com.intuit.triton.fragments

import androidx.recyclerview.widget.DiffUtil
import com.intuit.triton.model.Message
import com.intuit.triton.viewmodels.UiModel

/**
 * Stateless, so one instance can serve any number of diff passes.
 */
internal class UIModelDiffCallback : DiffUtil.ItemCallback<UiModel>() {

    /**
     * Identity is keyed per subtype: messageId for most, firstMessageIdForGroup for group headers,
     * the show flag for the processing indicator, and nothing for ListHeader, so any two
     * ListHeaders pair up. Rows of different subtypes never match; a MyMessage and an OtherMessage
     * that share messageId 5 return false and are treated as a removal plus an insertion. A
     * ProcessingIndicator going from show true to false is likewise not the same item.
     */
    override fun areItemsTheSame(oldItem: UiModel, newItem: UiModel): Boolean {
        return ((oldItem is UiModel.MyMessage && newItem is UiModel.MyMessage) &&
                (oldItem.message.messageId == newItem.message.messageId)) ||
                ((oldItem is UiModel.OtherMessage && newItem is UiModel.OtherMessage) &&
                        (oldItem.message.messageId == newItem.message.messageId)) ||
                ((oldItem is UiModel.SystemMessage && newItem is UiModel.SystemMessage) &&
                        (oldItem.message.messageId == newItem.message.messageId)) ||
                ((oldItem is UiModel.MessageGroupHeader && newItem is UiModel.MessageGroupHeader) &&
                        (oldItem.messageGroup.firstMessageIdForGroup == newItem.messageGroup.firstMessageIdForGroup)) ||
                ((oldItem is UiModel.FrfMessage && newItem is UiModel.FrfMessage) &&
                        (oldItem.message.messageId == newItem.message.messageId)) ||
                ((oldItem is UiModel.SrfMessage && newItem is UiModel.SrfMessage) &&
                        (oldItem.message.messageId == newItem.message.messageId)) ||
                ((oldItem is UiModel.ExtensionMessage && newItem is UiModel.ExtensionMessage) &&
                        (oldItem.message.messageId == newItem.message.messageId)) ||
                ((oldItem is UiModel.OnMemberJoined && newItem is UiModel.OnMemberJoined) &&
                        (oldItem.message.messageId == newItem.message.messageId)) ||
                ((oldItem is UiModel.OnExpertTransferRequested && newItem is UiModel.OnExpertTransferRequested) &&
                        (oldItem.message.messageId == newItem.message.messageId)) ||
                ((oldItem is UiModel.MessageStatus && newItem is UiModel.MessageStatus) &&
                        (oldItem.message.messageId == newItem.message.messageId)) ||
                ((oldItem is UiModel.ProcessingIndicator && newItem is UiModel.ProcessingIndicator) &&
                        (oldItem.show == newItem.show)) ||
                ((oldItem is UiModel.ListHeader && newItem is UiModel.ListHeader))
    }

    /**
     * Reached only for pairs that areItemsTheSame accepted. MyMessage, OtherMessage,
     * ExtensionMessage and SrfMessage must match on both the UiModel wrapper and its message,
     * while the other message rows compare only the message. A group header is compared on the
     * same key that identified it, so a matched header is never reported as changed. Two
     * ListHeaders that differ in loadState count as changed and are rebound in place.
     */
    override fun areContentsTheSame(oldItem: UiModel, newItem: UiModel): Boolean {
        return ((oldItem is UiModel.MyMessage && newItem is UiModel.MyMessage) &&
                (isMyMessageUIModelSame(oldItem, newItem)) &&
                isMessageSame(oldItem.message, newItem.message)) ||
                ((oldItem is UiModel.OtherMessage && newItem is UiModel.OtherMessage) &&
                        (isOtherMessageUIModelSame(oldItem, newItem)) &&
                        isMessageSame(oldItem.message, newItem.message)) ||
                ((oldItem is UiModel.SystemMessage && newItem is UiModel.SystemMessage) &&
                        (isMessageSame(oldItem.message, newItem.message))) ||
                ((oldItem is UiModel.MessageGroupHeader && newItem is UiModel.MessageGroupHeader) &&
                        (oldItem.messageGroup.firstMessageIdForGroup == newItem.messageGroup.firstMessageIdForGroup)) ||
                ((oldItem is UiModel.FrfMessage && newItem is UiModel.FrfMessage) &&
                        (isMessageSame(oldItem.message, newItem.message))) ||
                ((oldItem is UiModel.ExtensionMessage && newItem is UiModel.ExtensionMessage) &&
                        (isExtensionMessageUIModelSame(oldItem, newItem)) &&
                        isMessageSame(oldItem.message, newItem.message)) ||
                ((oldItem is UiModel.SrfMessage && newItem is UiModel.SrfMessage) &&
                        (isMessageSame(oldItem.message, newItem.message)) &&
                        (isSrfMessageUIModelSame(oldItem, newItem))) ||
                ((oldItem is UiModel.OnMemberJoined && newItem is UiModel.OnMemberJoined) &&
                        (isMessageSame(oldItem.message, newItem.message))) ||
                ((oldItem is UiModel.OnExpertTransferRequested && newItem is UiModel.OnExpertTransferRequested) &&
                        (isMessageSame(oldItem.message, newItem.message))) ||
                ((oldItem is UiModel.MessageStatus && newItem is UiModel.MessageStatus) &&
                        (isMessageSame(oldItem.message, newItem.message))) ||
                ((oldItem is UiModel.ProcessingIndicator && newItem is UiModel.ProcessingIndicator) &&
                        (oldItem.show == newItem.show)) ||
                ((oldItem is UiModel.ListHeader && newItem is UiModel.ListHeader) &&
                        (oldItem.loadState == newItem.loadState))
    }

    /**
     * Returns true only when the Message equals check finds the old copy and the new message
     * equal, so every field that equals covers can trigger a rebind.
     */
    private fun isMessageSame(old: Message, message: Message): Boolean {
        return old.copy() == message
    }

    /**
     * The other wrapper helpers below work the same way, each for its own UiModel subtype.
     */
    private fun isOtherMessageUIModelSame(
            old: UiModel.OtherMessage,
            message: UiModel.OtherMessage
    ): Boolean {
        return old.copy() == message
    }

    private fun isMyMessageUIModelSame(
            old: UiModel.MyMessage,
            message: UiModel.MyMessage
    ): Boolean {
        return old.copy() == message
    }

    private fun isExtensionMessageUIModelSame(
            old: UiModel.ExtensionMessage,
            message: UiModel.ExtensionMessage
    ): Boolean {
        return old.copy() == message
    }

    private fun isSrfMessageUIModelSame(
            old: UiModel.SrfMessage,
            message: UiModel.SrfMessage
    ): Boolean {
        return old.copy() == message
    }
}
