/*
 * Holds string keys and values for a background push topic and its log event names, so code that
 * reads them compares against one set of literals.
 */
package com.intuit.fullservice.data.models

object SmartlookConstants {
    const val SMARTLOOK_BACKGROUND_TOPIC = "BACKGROUND.SMARTLOOK"
    const val SMARTLOOK = "smartlook"
    const val TOPIC = "topic"
    const val TARGET_WIDGET = "targetWidget"
    const val LOG_SMARTLOOK_BACKGROUND_ICE_TOPIC_PUSH_RECEIVED = "SMARTLOOK_BACKGROUND_ICE_TOPIC_PUSH_RECEIVED"
    const val LOG_EVENT_PUSH_RECEIVED = "push_received_with_extra"
}
