/*
 * Defines string keys for logging startup, teardown and a missing lifecycle owner. SUCCEED logs as
 * ..._SUCCESS, not ..._SUCCEED.
 */
package com.intuit.smartlook.analytics.logging.events

class CoreManagerLogEvent {
    companion object {
        const val STARTED                          : String = "SMARTLOOK_CORE_INITIALIZATION_STARTED"
        const val SUCCEED                          : String = "SMARTLOOK_CORE_INITIALIZATION_SUCCESS"
        const val FAILED                           : String = "SMARTLOOK_CORE_INITIALIZATION_FAILED"
        const val DE_INIT                          : String = "SMARTLOOK_CORE_DE_INIT"
        /**
         * Unlike its neighbours, this value has no CORE segment and starts with
         * SMARTLOOK_MEETING_.
         */
        const val MEETING_VIEW_LIFECYCLE_OWNER_NOT_FOUND : String = "SMARTLOOK_MEETING_VIEW_LIFECYCLE_OWNER_NOT_FOUND"
    }
}
