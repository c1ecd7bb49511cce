/*
 * Sealed carousel base: cards of one Message subtype plus a view-more action.
 */
package com.intuit.conversation.v2.chat.data

sealed class Carousel<M: Message>
{
    abstract val cards: List<M>
    abstract val viewMoreAction: Action
}
