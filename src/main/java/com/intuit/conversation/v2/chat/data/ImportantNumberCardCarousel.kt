/*
 * Groups important-number cards in a list under one shared view-more action.
 */
package com.intuit.conversation.v2.chat.data

data class ImportantNumberCardCarousel(
        override val viewMoreAction: Action,
        override val cards: List<ImportantNumberCard>
) : Carousel<ImportantNumberCard>()
