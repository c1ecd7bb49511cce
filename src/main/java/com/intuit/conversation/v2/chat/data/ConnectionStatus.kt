package com.intuit.conversation.v2.chat.data

/**
 * NO_INTERNET is kept apart from NOT_CONNECTED, covering missing network rather than session
 * state.
 */
enum class ConnectionStatus {
    /**
     * Not connected.
     */
    NOT_CONNECTED,
    /**
     * Connecting.
     */
    CONNECTING,
    /**
     * Connected.
     */
    CONNECTED,
    /**
     * No Internet connection.
     */
    NO_INTERNET
}
