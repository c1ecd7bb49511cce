/*
 * Shared string values naming the chat channel type and the connected conversation state.
 */
package com.intuit.fullservice.data.network.models

object ChatConstants {
    const val CHAT_CHANNEL_TYPE = "CHAT"
    const val CONNECTED_CONVERSATION_STATE = "CONNECTED"
}
