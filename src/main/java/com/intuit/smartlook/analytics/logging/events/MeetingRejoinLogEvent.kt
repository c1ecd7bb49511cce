/*
 * Holds the log keys for automatic meeting rejoin: one for the trigger and one for each failure
 * cause, permission denied or unsupported.
 */
package com.intuit.smartlook.analytics.logging.events

class MeetingRejoinLogEvent {

    companion object {
        const val AUTO_REJOIN_TRIGGERED = "SMARTLOOK_AUTO_REJOIN_MEETING_TRIGGERED"
        const val AUTO_REJOIN_FAILED_PERMISSION_DENIED = "SMARTLOOK_AUTO_REJOIN_MEETING_FAILED_PERMISSION_DENIED"
        const val AUTO_REJOIN_FAILED_NOT_SUPPORTED = "SMARTLOOK_AUTO_REJOIN_MEETING_FAILED_NOT_SUPPORTED"
    }

}
