/*
 * Collects shared network values: the connection timeout, the invalid-email backend error code,
 * server base URLs, header and payload keys, the chat channel type, and the names used as request
 * tags.
 */
package com.intuit.triton.network

internal object NetworkConstants {
    /**
     * A plain number; the time unit is chosen where it is used.
     */
    const val CONNECTION_TIMEOUT: Long = 60

    const val INVALID_EMAIL_ERROR_CODE = "ICS101-40002"

    const val TRITON_PROD_URL = "https://triton.api.example"
    const val TRITON_PRE_PROD_URL = "https://triton-e2e.api.example"
    const val LOCAL_DEV_SERVER_URL = "http://10.0.2.2:3000"

    const val NETWORK_TAG_KEY = "request-tag"
    const val INTUIT_TID = "intuit_tid"
    const val DATA = "data"
    const val CHANNEL_TYPE_CHAT = "CHAT"

    //request tags
    const val CREATE_BOT_CONVERSATION = "CREATE_BOT_CONVERSATION"
    const val CREATE_CHANNEL_TAG = "CREATE_CHANNEL"
    const val GET_MESSAGES_TAG = "GET_MESSAGES"
    const val SECURE_SEND_MESSAGE_TAG = "SECURE_SEND_MESSAGE"
    const val GET_PII_TYPE_TAG = "GET_PII_TYPE"
    const val UNKNOWN_TAG = "UNKNOWN_TAG"
}
