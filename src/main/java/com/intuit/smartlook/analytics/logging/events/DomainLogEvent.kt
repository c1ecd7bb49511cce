/*
 * Defines string keys for logging region receipt plus the call, success and failure of two
 * conversation operations. Each operation uses a CALLED, SUCCEED, FAILED triple whose values end
 * in _CALLED, _SUCCESS and _FAILED.
 */
package com.intuit.smartlook.analytics.logging.events

class DomainLogEvent {
    companion object {
        const val REGION_RECEIVED                  : String = "SMARTLOOK_CONVERSATION_REGION_RECEIVED"
        /**
         * These three values read CONVERSATION_JOIN, not FETCH_SESSION_DETAIL, so the logged text
         * does not match the constant names.
         */
        const val FETCH_SESSION_DETAIL_CALLED      : String = "SMARTLOOK_CONVERSATION_JOIN_CALLED"
        const val FETCH_SESSION_DETAIL_SUCCEED     : String = "SMARTLOOK_CONVERSATION_JOIN_SUCCESS"
        const val FETCH_SESSION_DETAIL_FAILED      : String = "SMARTLOOK_CONVERSATION_JOIN_FAILED"
        /**
         * The end-meeting values read CONVERSATION_END rather than MEETING.
         */
        const val END_MEETING_CALLED               : String = "SMARTLOOK_CONVERSATION_END_CALLED"
        const val END_MEETING_SUCCEED              : String = "SMARTLOOK_CONVERSATION_END_SUCCESS"
        const val END_MEETING_FAILED               : String = "SMARTLOOK_CONVERSATION_END_FAILED"
    }
}
