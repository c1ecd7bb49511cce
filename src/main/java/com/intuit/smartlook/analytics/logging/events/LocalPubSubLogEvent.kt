/*
 * Defines string keys for logging local publish-subscribe activity: subscribing, unsubscribing,
 * publish results and data errors, and screen share callbacks.
 */
package com.intuit.smartlook.analytics.logging.events

class LocalPubSubLogEvent {
    companion object {
        const val SUBSCRIBED                            : String = "SMARTLOOK_LOCAL_PUBSUB_SUBSCRIBED"
        const val UN_SUBSCRIBED                         : String = "SMARTLOOK_LOCAL_PUBSUB_UNSUBSCRIBED"
        const val PUBLISH_RESULT                        : String = "SMARTLOOK_LOCAL_PUBSUB_PUBLISH_RESULT"
        const val PUBLISH_DATA_ERROR                    : String = "SMARTLOOK_LOCAL_PUBSUB_PUBLISH_DATA_ERROR"
        /**
         * The value ends in SCREEN_SHARE_CALLBACK with no EVENTS segment.
         */
        const val SCREEN_SHARE_EVENTS_CALLBACK          : String = "SMARTLOOK_LOCAL_PUBSUB_SCREEN_SHARE_CALLBACK"
        /**
         * The value keeps the PII segment found in the name.
         */
        const val SCREEN_SHARE_PII_UNSUBSCRIBED         : String = "SMARTLOOK_LOCAL_PUBSUB_SCREEN_SHARE_PII_UNSUBSCRIBED"
    }
}
