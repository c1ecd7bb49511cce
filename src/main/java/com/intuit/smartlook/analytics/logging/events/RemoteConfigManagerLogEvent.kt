/*
 * Holds the log keys that trace a remote config fetch from start to success or failure, plus one
 * for a glance mapping that was not found.
 */
package com.intuit.smartlook.analytics.logging.events

class RemoteConfigManagerLogEvent {

    companion object {

        const val STARTED = "SMARTLOOK_CONFIG_REMOTE_FETCH_STARTED"

        const val SUCCESS = "SMARTLOOK_CONFIG_REMOTE_FETCH_SUCCESS"

        const val FAILED = "SMARTLOOK_CONFIG_REMOTE_FETCH_FAILED"

        const val GLANCE_MAPPING_NOT_FOUND = "SMARTLOOK_CONFIG_REMOTE_GLANCE_MAPPING_NOT_FOUND"

    }
}
