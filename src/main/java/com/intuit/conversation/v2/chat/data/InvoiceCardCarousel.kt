/*
 * Groups invoice cards in a list under one shared view-more action.
 */
package com.intuit.conversation.v2.chat.data

data class InvoiceCardCarousel(
        override val viewMoreAction: Action,
        override val cards: List<InvoiceCard>
) : Carousel<InvoiceCard>()
