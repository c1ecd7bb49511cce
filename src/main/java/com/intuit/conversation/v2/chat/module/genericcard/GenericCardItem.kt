/*
 * Wraps a GenericCard as a ChatItem, adding its carousel position, a carousel button limit and
 * image and fallback flags.
 */
package com.intuit.conversation.v2.chat.module.genericcard

import com.intuit.conversation.v2.chat.data.GenericCard
import com.intuit.conversation.v2.chat.module.ChatItem
import com.intuit.conversation.v2.core.data.Timestamp

data class GenericCardItem(
    val genericCard: GenericCard,
    val isCarouselItem: Boolean,
    val carouselIndex: Int,
    val carouselMaxButtons: Int,
    val alwaysShowImage: Boolean,
    val isFallbackMessage: Boolean = false
) :
    ChatItem {
    /**
     * The item id reuses the card's messageId, so items built from one message share an id.
     */
    override val id = genericCard.messageId
    override val timestamp: Timestamp = genericCard.timestamp
    override val senderId = genericCard.senderId
}
