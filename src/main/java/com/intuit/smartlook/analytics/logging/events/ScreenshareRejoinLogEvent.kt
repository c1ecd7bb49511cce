/*
 * Holds the log keys for automatic screenshare rejoin: one start key and a family of drop keys.
 * Each drop reason is built at compile time by appending a suffix to the base dropped key, so all
 * reasons share that prefix.
 */
package com.intuit.smartlook.analytics.logging.events

class ScreenshareRejoinLogEvent {

    companion object {

        const val AUTO_REJOIN_SCREENSHARE_STARTED = "SMARTLOOK_AUTO_REJOIN_SCREENSHARE_STARTED"

        const val AUTO_REJOIN_SCREENSHARE_DROPPED = "SMARTLOOK_AUTO_REJOIN_SCREENSHARE_DROPPED"

        /**
         * This resolves to SMARTLOOK_AUTO_REJOIN_SCREENSHARE_DROPPED_SCREENSHARE_ALREADY_ACTIVE.
         */
        const val AUTO_REJOIN_DROPPED_SCREENSHARE_ALREADY_ACTIVE =
            AUTO_REJOIN_SCREENSHARE_DROPPED + "_SCREENSHARE_ALREADY_ACTIVE"

        /**
         * The suffix repeats the AUTO_REJOIN_DROPPED words, so the value is
         * SMARTLOOK_AUTO_REJOIN_SCREENSHARE_DROPPED_AUTO_REJOIN_DROPPED_PROVIDERS_NOT_MATCH.
         */
        const val AUTO_REJOIN_DROPPED_PROVIDERS_NOT_MATCH =
            AUTO_REJOIN_SCREENSHARE_DROPPED + "_AUTO_REJOIN_DROPPED_PROVIDERS_NOT_MATCH"

        const val AUTO_REJOIN_WEBRTC_SHARE_DROPPED_NOT_AVAILABLE =
            AUTO_REJOIN_SCREENSHARE_DROPPED + "_AUTO_REJOIN_WEBRTC_SHARE_DROPPED_NOT_AVAILABLE"

        const val AUTO_REJOIN_DATA_NULL = AUTO_REJOIN_SCREENSHARE_DROPPED + "_AUTO_REJOIN_DATA_NULL"

        const val AUTO_REJOIN_CACHED_DATA_NULL = AUTO_REJOIN_SCREENSHARE_DROPPED + "_AUTO_REJOIN_CACHED_DATA_NULL"

        const val AUTO_REJOIN_SCREENSHARE_FLAG_DISABLED = AUTO_REJOIN_SCREENSHARE_DROPPED + "_FLAG_DISABLED"

    }
}
