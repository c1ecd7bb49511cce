/*
 * A placeholder chat item that marks the loading-history row; its timestamp is taken once, when
 * the item is constructed.
 */
package com.intuit.conversation.v2.chat.module.loadinghistory

import com.intuit.conversation.v2.chat.module.ChatItem
import com.intuit.conversation.v2.core.data.Timestamp

/**
 * The chat icon is turned off, so this row shows only what LoadingHistoryModule draws.
 */
class LoadingHistoryItem: ChatItem {
    override val id: String = ""
    override val timestamp: Timestamp = Timestamp.now()
    override val senderId: String = ""
    override val supportsChatIcon = false
}
