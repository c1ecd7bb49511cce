/*
 * Holds compile-time constants shared by the network layer: base URLs for each environment, a
 * timeout, a media type, error markers, and header names with some default values.
 */
package com.intuit.shfab.features.fab.network.constants

object NetworkConstants {
    /**
     * No unit is attached here, so whoever reads this value decides how 60 is interpreted.
     */
    const val CONNECTION_TIMEOUT = 60L
    const val CHANNEL_LOCAL_DEV_SERVER_URL = "http://10.0.2.2:3000"
    const val CHANNEL_PRE_PROD_URL = "https://channel-preprod.example"
    const val CHANNEL_PROD_URL = "https://channel.example"
    const val CONVERSATION_PRE_PROD_URL = "https://conversations-preprod.example"
    const val CONVERSATION_PROD_URL = "https://conversations.example"
    const val MEDIA_TYPE = "application/json; charset=utf-8"
    const val APP_SHELL_ERROR = "onFailure_AppShellError_"
    const val AUTH_HEADER_NOT_FOUND = "CouldNotGetAuthHeader"
    const val AUTH_HEADER_NULL_OR_EMPTY = "AUTH_HEADER_NULL_OR_EMPTY"
    const val COULD_NOT_PARSE_ERROR = "COULD_NOT_PARSE"
    /**
     * Both tag constants below are used as this header's value in ConversationApi annotations, one
     * for each conversation request.
     */
    const val NETWORK_TAG_KEY = "request-tag"
    const val GET_EPHEMERAL_CONVERSATION_TAG = "GET_CONVERSATION_EPHEMERAL"
    const val GET_NON_EPHEMERAL_CONVERSATION_TAG = "GET_CONVERSATION_NON_EPHEMERAL"
    const val UNKNOWN_TAG = "UNKNOWN_TAG"
    const val HEADER_KEY_LOCALE = "intuit_locale"
    const val HEADER_KEY_LOCALE_VALUE = "en_US"
    const val HEADER_KEY_ORGINATING_IP = "intuit_originatingip"
    const val HEADER_KEY_ORGINATING_IP_VALUE = "203.0.113.1"
    /**
     * Unlike the locale and originating IP headers, this one has no default value.
     */
    const val HEADER_KEY_USERID = "intuit_userid"
    const val HEADER_KEY_SIMULATION = "simulation"
    const val INTUIT_TID = "intuit_tid"
}
