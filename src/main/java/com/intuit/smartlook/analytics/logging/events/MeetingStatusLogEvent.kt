/*
 * Groups the string log keys for meeting status updates, covering a status event, a dropped update
 * request, and the update and work request calls and failures. Each is a compile-time constant, so
 * Kotlin and Java callers both read it as a static field of MeetingStatusLogEvent.
 */
package com.intuit.smartlook.analytics.logging.events

class MeetingStatusLogEvent {

    companion object {
        const val MEETING_STATUS_EVENT = "SMARTLOOK_MEETING_STATUS_EVENT"
        const val MEETING_STATUS_DROP_UPDATE = "SMARTLOOK_MEETING_STATUS_DROP_UPDATE_REQUEST"
        const val MEETING_STATUS_ON_UPDATE_CALLED = "SMARTLOOK_MEETING_STATUS_ON_UPDATE_CALLED"
        const val MEETING_STATUS_ON_UPDATE_FAILED = "SMARTLOOK_MEETING_STATUS_ON_UPDATE_FAILED"
        const val MEETING_STATUS_WORK_REQUEST_CALLED = "SMARTLOOK_MEETING_STATUS_WORK_REQUEST_CALLED"

    }
}
