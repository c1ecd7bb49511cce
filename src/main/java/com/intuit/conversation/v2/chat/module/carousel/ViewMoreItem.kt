/*
 * Holds a carousel's message id and the action for its view-more card.
 */
package com.intuit.conversation.v2.chat.module.carousel

import com.intuit.conversation.v2.chat.data.Action
import com.intuit.modulus.item.ModuleItem

data class ViewMoreItem(
    val messageId: String,
    val viewMoreAction: Action
) : ModuleItem
