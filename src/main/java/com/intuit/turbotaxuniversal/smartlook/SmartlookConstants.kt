package com.intuit.turbotaxuniversal.smartlook

/**
 * Keys and log names for Smartlook push handling.
 */
object SmartlookConstants {
    /**
     * Log message to log when we receive a push notification
     */
    const val LOG_SMARTLOOK_BACKGROUND_ICE_TOPIC_PUSH_RECEIVED = "SMARTLOOK_BACKGROUND_ICE_TOPIC_PUSH_RECEIVED"

    /**
     * Log message to log when we receive any push notification
     */
    const val LOG_EVENT_PUSH_RECEIVED = "push_received_with_extra"

    /**
     * String associated with the background topic `BACKGROUND.SMARTLOOK`
     */
    const val SMARTLOOK_BACKGROUND_TOPIC = "BACKGROUND.SMARTLOOK"

    /**
     * Key for smartlook payload
     */
    const val SMARTLOOK = "smartlook"

    /**
     * Key for target widget
     */
    const val TARGET_WIDGET = "targetWidget"

    /**
     * Key for topic
     */
    const val TOPIC = "topic"
}
