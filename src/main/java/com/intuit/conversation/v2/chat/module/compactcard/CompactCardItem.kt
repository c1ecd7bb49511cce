/*
 * Wraps a compact card as a chat item with the card's id, timestamp and sender, plus carousel
 * values: membership, position, subtitle hiding and a button limit.
 */
package com.intuit.conversation.v2.chat.module.compactcard

import com.intuit.conversation.v2.chat.data.CompactCard
import com.intuit.conversation.v2.chat.module.ChatItem
import com.intuit.conversation.v2.core.data.Timestamp

data class CompactCardItem(
    val compactCard: CompactCard,
    val isCarouselItem: Boolean,
    val carouselIndex: Int,
    val hideSubtitleInCarousel: Boolean,
    val carouselMaxButtons: Int
) : ChatItem {
    override val id: String = compactCard.messageId
    override val timestamp: Timestamp = compactCard.timestamp
    override val senderId: String = compactCard.senderId
}
