/*
 * Carousel holding generic cards plus a view-more action, fixing the Carousel type parameter to
 * GenericCard.
 */
package com.intuit.conversation.v2.chat.data

data class GenericCardCarousel(
    override val viewMoreAction: Action,
    override val cards: List<GenericCard>,
    ) : Carousel<GenericCard>()
