/*
 * Holds the log keys for auto rejoin of the screenshare leg only, for a session-ended publish
 * trigger, for expired cached data and for discarded presence data.
 */
package com.intuit.smartlook.analytics.logging.events

class RejoinFactoryLogEvent {

    companion object {

        const val AUTO_REJOIN_SCREENSHARE_LEG_ONLY_TRIGGERED = "SMARTLOOK_AUTO_REJOIN_SCREENSHARE_LEG_ONLY_TRIGGERED"
        /**
         * This constant is private and serves only as a building block. The public key below
         * appends a suffix, resolving to
         * SMARTLOOK_AUTO_REJOIN_SCREENSHARE_LEG_ONLY_DROPPED_INVALID_DATA.
         */
        private const val AUTO_REJOIN_SCREENSHARE_LEG_ONLY = "SMARTLOOK_AUTO_REJOIN_SCREENSHARE_LEG_ONLY"
        const val AUTO_REJOIN_SCREENSHARE_LEG_ONLY_DROPPED_INVALID_DATA = AUTO_REJOIN_SCREENSHARE_LEG_ONLY + "_DROPPED_INVALID_DATA"

        const val AUTO_REJOIN_SCREENSHARE_SESSION_ENDED_PUBLISH_TRIGGERED = "SMARTLOOK_AUTO_REJOIN_SCREENSHARE_SESSION_ENDED_PUBLISH_TRIGGERED"

        const val AUTO_REJOIN_CACHED_DATA_EXPIRED = "SMARTLOOK_AUTO_REJOIN_CACHED_DATA_EXPIRED"

        const val PRESENCE_DATA_DISCARDED_FOR_VM_AND_PUI = "SMARTLOOK_CUSTOMER_PRESENCE_DATA_DISCARDED_FOR_VM_AND_PUI"

    }
}
