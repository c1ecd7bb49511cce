/*
 * Holds the log keys for the screenshare manager: initialization start, success and failure,
 * session pause and resume, ending the screenshare, and de-initialization. Every value shares the
 * SMARTLOOK_SCREENSHARE_ prefix.
 */
package com.intuit.smartlook.analytics.logging.events

class ScreenshareManagerLogEvent {

    companion object {

        const val INIT_SUCCEED = "SMARTLOOK_SCREENSHARE_INITIALIZATION_SUCCEED"

        const val INIT_FAILED = "SMARTLOOK_SCREENSHARE_INITIALIZATION_FAILED"

        const val END_SCREENSHARE = "SMARTLOOK_SCREENSHARE_END_SCREENSHARE"

        const val INIT_STARTED = "SMARTLOOK_SCREENSHARE_INITIALIZATION_STARTED"

        const val DE_INIT = "SMARTLOOK_SCREENSHARE_DE_INITIALIZED"

        const val PAUSE_SESSION = "SMARTLOOK_SCREENSHARE_SESSION_PAUSE_CALLED"

        const val RESUME_SESSION = "SMARTLOOK_SCREENSHARE_SESSION_RESUME_CALLED"
    }
}
