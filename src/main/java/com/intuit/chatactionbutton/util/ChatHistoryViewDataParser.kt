/*
 * Turns a JSON string into a ChatHistoryViewMetadataEntity with Gson, and returns null instead of
 * throwing when parsing fails.
 */
package com.intuit.chatactionbutton.util

import com.google.gson.Gson
import com.intuit.chatactionbutton.domain.entity.localdb.ChatHistoryViewMetadataEntity

class ChatHistoryViewDataParser {

    fun getData(
        data: String
    ): ChatHistoryViewMetadataEntity? {
        var chatHistoryViewMetadataEntity: ChatHistoryViewMetadataEntity? = null
        try {
            // A new Gson instance is created on each call; a malformed string throws here and the
            // catch turns that into null.
            chatHistoryViewMetadataEntity = Gson()
                .fromJson(
                    data,
                    ChatHistoryViewMetadataEntity::class.java
                )
        } catch (ex: Exception) {
            chatHistoryViewMetadataEntity = null
        }
        return chatHistoryViewMetadataEntity
    }
}
