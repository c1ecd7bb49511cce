package com.intuit.conversation.v2.chat.module

import com.intuit.conversation.v2.chat.data.mapper.buildItem
import com.intuit.conversation.v2.chat.module.textmessage.TextMessageItem
import com.intuit.conversation.v2.core.common.TimeConstants
import com.intuit.conversation.v2.core.common.seconds
import com.intuit.conversation.v2.core.data.Timestamp
import com.intuit.conversation.v2.core.data.User
import com.intuit.modulus.item.ModuleItem

interface ChatItem: ModuleItem {
    val id: String
    val senderId: String
    val timestamp: Timestamp
    /**
     * Defaults to not a user message, with a chat icon allowed; implementers override these.
     */
    val isUserMessage: Boolean get() = false
    val supportsChatIcon: Boolean get() = true
}

/**
 * Should a timestamp be displayed directly above the [ChatItem] provided?
 *
 * @param previousItem The item that preceded the [ChatItem]
 *
 * @return true if a timestamp should be displayed, false otherwise
 */
fun ChatItem.shouldHavePrecedingTimestampGiven(previousItem: ChatItem): Boolean {
    // The gap is measured from the previous item to this one, so an out-of-order pair gives a
    // negative gap and never gets a timestamp. Equality with the threshold is not enough; the gap
    // must exceed it.
    return (timestamp.seconds - previousItem.timestamp.seconds).seconds.inMinutes >
            TimeConstants.POST_TIMESTAMP_MINUTES.interval
}

/**
 * Returns the [ChatItem] provided if the given [ChatItem] should have the Chat icon associated with it.
 *
 * @param nextItem The [ChatItem] following the item provided
 *
 * @return the [ChatItem] or null
 */
fun ChatItem?.takeIfShouldHaveChatIconGiven(nextItem: ChatItem?): ChatItem? {
    // An item keeps the icon when it ends a related run: there is no next item, the next item is
    // unrelated by time or source, or the next item does not show an icon itself.
    return if (this != null &&
        supportsChatIcon &&
        (nextItem?.takeIfRelatedByTimeAndSourceTo(this) == null ||
                (nextItem != null && !nextItem.supportsChatIcon))) {
        this
    } else {
        null
    }
}

/**
 * Returns the [ChatItem] if it was created within the acceptable range of time from [previousItem]
 *
 * @param previousItem The [ChatItem] to compare this item to
 *
 * @return the [ChatItem] or null
 */
internal fun ChatItem?.takeIfRelatedByTimeTo(previousItem: ChatItem?): ChatItem? {
    // Both items must be present; a gap exactly equal to the threshold still counts as related.
    return if (this != null && previousItem != null &&
        (timestamp.seconds - previousItem.timestamp.seconds).seconds.inSeconds <=
        TimeConstants.RELATED_MESSAGE_SECONDS.interval) {
        this
    } else {
        null
    }
}

/**
 * Returns the [ChatItem] if it is related to [previousItem] in time and in source
 *
 * @param previousItem The [ChatItem] to compare this item to
 *
 * @return the [ChatItem] or null
 */
internal fun ChatItem?.takeIfRelatedByTimeAndSourceTo(previousItem: ChatItem?): ChatItem? {
    // Both must be user messages, or both non-user messages from the same sender; user messages
    // are grouped without comparing senderId.
    val item = if (this != null &&
        previousItem?.isUserMessage == isUserMessage &&
        (isUserMessage || previousItem?.senderId == senderId)) {
        this
    } else {
        null
    }
    // A null item from the source check stays null here, so both conditions must hold.
    return item.takeIfRelatedByTimeTo(previousItem)
}


/**
 * Inserts the needed timestamp items into the list in the correct places
 *
 * @param lastItemInChat An optional item, included if the first item in [this] list needs to be compared to
 *
 * @return The list with timestamp items inserted
 */
internal fun List<ChatItem>.insertTimestampItemsGiven(lastItemInChat: ChatItem?): List<ChatItem> {
    // The result grows past the input size, since timestamp items are interleaved before the chat
    // items they head.
    val timestamps = mutableListOf<ChatItem>()

    // Add a timestamp for the beginning of the chat, if requires
    firstOrNull()?.let { first ->
        if (lastItemInChat == null || first.shouldHavePrecedingTimestampGiven(lastItemInChat)) {
            // With nothing earlier in the chat, the first item always gets a leading timestamp.
            timestamps.add(first.timestamp.buildItem())
        }
    }

    // Add all of the items, inserting timestamps when needed
    forEachIndexed { index, item ->
        // If the previous item has a long enough gap in time, insert a timestamp
        if (index > 0 && item.shouldHavePrecedingTimestampGiven(this[index - 1])) {
            timestamps.add(item.timestamp.buildItem())
        }

        timestamps.add(item)
    }

    return timestamps
}

/**
 * Sets the appropriate display name for related consecutive [TextMessageItem]s
 *
 * @param channelMembers The channel members in the chat
 * @param previousItem An optional item, included if the first item in the list needs to be compared against
 *
 * @return The list of chat items with display names added
 */
internal fun List<ChatItem>.configureDisplayNames(
    channelMembers: Map<String, User>,
    previousItem: ChatItem?
): List<ChatItem> {
    (this.firstOrNull() as? TextMessageItem)?.let {
        // The first item is checked against the item before this list, so a run split across
        // batches shows its name only once.
        if (!it.isUserMessage && (previousItem == null || it.takeIfRelatedByTimeAndSourceTo(previousItem) == null)) {
            it.displayName = channelMembers.getDisplayNameFor(it.senderId)
        }
    }

    // Items are changed in place and the same list is returned, not a copy.
    this.forEachIndexed { index, item ->
        if (item is TextMessageItem && index > 0 && !item.isUserMessage &&
            item.takeIfRelatedByTimeAndSourceTo(this[index - 1]) == null) {
            // A name is shown only for non-user text messages that start a new run by time or
            // sender.
            item.displayName = channelMembers.getDisplayNameFor(item.senderId)
        }
    }

    return this
}

/**
 * An unknown member, or one with no display name, yields an empty string rather than null.
 */
internal fun Map<String, User>.getDisplayNameFor(userId: String): String = this[userId]?.displayName.orEmpty()
