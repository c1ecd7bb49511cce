/*
 * Models a chat message showing a titled list of rows, with its footer and buttons.
 */
package com.intuit.conversation.v2.chat.data

import com.intuit.conversation.v2.core.data.Timestamp

data class ListCard(
    override val messageId: String,
    override val senderId: String,
    override val channelId: String,
    override val timestamp: Timestamp,
    override val suggestedResponses: List<SuggestedResponse>,
    val title: String,
    val subtitle: String,
    val items: List<Item>,
    val footer: Footer,
    val buttons: List<Button>
) : Message() {
    /**
     * One list row with text fields, an image and an action; unlike the card, it is not a Message.
     */
    data class Item(
        val title: String,
        val subtitle: String,
        val detail: String,
        val subDetail: String,
        val image: Image,
        val action: Action
    )
}
