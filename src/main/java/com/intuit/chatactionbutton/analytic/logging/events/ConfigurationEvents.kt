package com.intuit.chatactionbutton.analytic.logging.events

/**
 * Log events related to configuration
 */
class ConfigurationEvents {

    /**
     * Log events for fetching the remote config
     */
    interface RemoteConfigEvents {

        /**
         * The private prefix keeps the three fetch states consistent; for example STARTED becomes
         * CHATACTION_CONFIG_REMOTE_FETCH_STARTED.
         */
        companion object {
            private const val REMOTE_CONFIG_PREFIX = "CHATACTION_CONFIG_REMOTE_"
            const val STARTED = "${REMOTE_CONFIG_PREFIX}FETCH_STARTED"
            const val FAILED = "${REMOTE_CONFIG_PREFIX}FETCH_FAILED"
            const val SUCCESS = "${REMOTE_CONFIG_PREFIX}FETCH_SUCCESS"
        }
    }
}
