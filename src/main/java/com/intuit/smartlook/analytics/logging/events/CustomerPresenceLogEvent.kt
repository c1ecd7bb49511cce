/*
 * Defines string keys for logging customer presence data found invalid, discarded, or invalid on a
 * dropped rejoin.
 */
package com.intuit.smartlook.analytics.logging.events

class CustomerPresenceLogEvent {
    companion object {
        const val PRESENCE_DATA_INVALID          : String = "SMARTLOOK_CUSTOMER_PRESENCE_DATA_INVALID"
        const val PRESENCE_DATA_DISCARDED        : String = "SMARTLOOK_CUSTOMER_PRESENCE_DATA_DISCARDED"
        const val REJOIN_DROPPED_DATA_INVALID    : String = "SMARTLOOK_CUSTOMER_PRESENCE_REJOIN_DROPPED_DATA_INVALID"
    }
}
