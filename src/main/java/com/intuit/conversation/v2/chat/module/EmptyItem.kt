package com.intuit.conversation.v2.chat.module

import com.intuit.conversation.v2.core.data.Timestamp

/**
 * An item to use as the template in place of what otherwise would be an optional component.
 *
 */
internal object EmptyItem: ChatItem {

    /**
     * Empty id and sender and an epoch timestamp give a fixed placeholder; it is the same single
     * instance wherever used.
     */
    override val id: String = ""

    override val timestamp: Timestamp = Timestamp.epoch()

    override val senderId: String = ""
}
