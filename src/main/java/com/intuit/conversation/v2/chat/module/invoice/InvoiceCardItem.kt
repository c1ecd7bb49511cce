/*
 * Adapts an InvoiceCard into a chat list item, taking its id, timestamp and sender from the card,
 * and adds carousel placement flags.
 */
package com.intuit.conversation.v2.chat.module.invoice

import com.intuit.conversation.v2.chat.data.InvoiceCard
import com.intuit.conversation.v2.chat.module.ChatItem
import com.intuit.conversation.v2.core.data.Timestamp

data class InvoiceCardItem(
    val invoiceCard: InvoiceCard,
    val isCarouselItem: Boolean,
    val carouselIndex: Int
) : ChatItem {

    override val id: String = invoiceCard.messageId
    override val timestamp: Timestamp = invoiceCard.timestamp
    override val senderId: String = invoiceCard.senderId
}
