/*
 * Carousel of compact cards, with an action for viewing more cards.
 */
package com.intuit.conversation.v2.chat.data

data class CompactCardCarousel(
    override val viewMoreAction: Action,
    override val cards:List<CompactCard>
) : Carousel<CompactCard>()
