package com.intuit.conversation.v2.chat.module.carousel

import com.intuit.conversation.v2.chat.data.Action
import com.intuit.conversation.v2.chat.module.ChatItem
import com.intuit.conversation.v2.core.data.Timestamp
import com.intuit.modulus.item.ModuleItem

/**
 * A chat item that wraps [ModuleItem] carousel items
 *
 * @param id Unique identifier for this item (required)
 * @param carouselItems The list of items to display (required)
 * @param viewMoreAction The action to perform when the "View more" button is tapped (required)
 * @param alignment: The alignment of the carousel widget. If none is specified, we will align left
 */
data class CarouselItem(
    override val id: String,
    val carouselItems: List<ModuleItem>,
    val viewMoreAction: Action,
    val alignment: Alignment = Alignment.START,
    override val supportsChatIcon: Boolean = true,
    override val timestamp: Timestamp
): ChatItem {
    /**
     * The [Alignment] enum defines the options for the alignment of the carousel widget
     *
     */
    enum class Alignment {
        START,
        END,
    }

    /**
     * The sender comes from the first carousel entry when it is a ChatItem; an empty list or a
     * non-chat first entry gives an empty string.
     */
    override val senderId: String = (carouselItems.firstOrNull() as? ChatItem)?.senderId.orEmpty()
}
