/*
 * Holds string event names for the VoIP incoming-call flow: push arrival, the foreground service,
 * incoming and missed notifications, the full-screen call activity, answer and decline actions,
 * and ringing dismissal. Each value starts with SMARTLOOK_VOIP_. Because each is a const val, its
 * value is copied into each calling class at compile time, so a changed value only reaches callers
 * once they are rebuilt.
 */
package com.intuit.smartlook.analytics.logging.events

class VoipLogEvent {

    companion object {

        const val INVALID_PAYLOAD_RECEIVED = "SMARTLOOK_VOIP_INVALID_PAYLOAD_RECEIVED_FAILED"
        const val FOREGROUND_SERVICE_START_SUCCESSFUL = "SMARTLOOK_VOIP_FOREGROUND_SERVICE_START_SUCCESSFUL"
        const val FOREGROUND_SERVICE_START_FAILED = "SMARTLOOK_VOIP_FOREGROUND_SERVICE_START_FAILED"
        const val FOREGROUND_SERVICE_STOPPED = "SMARTLOOK_VOIP_FOREGROUND_SERVICE_STOPPED"
        const val VOIP_PUSH_RECEIVED = "SMARTLOOK_VOIP_PUSH_RECEIVED"
        const val VOIP_FLOW_DISABLED = "SMARTLOOK_VOIP_FLOW_DISABLED"
        const val SHOWN_INCOMING_NOTIFICAION = "SMARTLOOK_VOIP_SHOWN_INCOMING_NOTIFICATION"
        const val DISMISSED_INCOMING_NOTIFICAION = "SMARTLOOK_VOIP_DISMISSED_INCOMING_NOTIFICATION"
        const val SHOWN_MISSED_VOIP_NOTIFICATION = "SMARTLOOK_VOIP_SHOWN_MISSED_NOTIFICATION"
        const val DISMISSED_MISSED_VOIP_NOTIFICATION = "SMARTLOOK_VOIP_DISMISSED_MISSED_NOTIFICATION"
        const val ACTION_CLICKED_VOIP_MISSED_NOTIFICATION = "SMARTLOOK_VOIP_ACTION_CLICKED_VOIP_MISSED_NOTIFICATION"
        const val SHOWN_VOIP_NOTIFICATION_WHEN_ALREADY_IN_CALL = "SMARTLOOK_VOIP_SHOWN_INCOMING_VOIP_NOTIFICATION_WHEN_ALREADY_IN_CALL"
        /**
         * The value leaves out the CALL_ word that the constant name has, so
         * ACTION_VOIP_CALL_ANSWERED yields SMARTLOOK_VOIP_ACTION_VOIP_ANSWERED.
         */
        const val ACTION_VOIP_CALL_ANSWERED = "SMARTLOOK_VOIP_ACTION_VOIP_ANSWERED"
        const val ACTION_VOIP_CALL_DECLINED = "SMARTLOOK_VOIP_ACTION_VOIP_DECLINED"
        const val SHOWN_FULL_SCREEN_INCOMING_CALL_ACTIVITY = "SMARTLOOK_VOIP_SHOWN_FULL_SCREEN_INCOMING_CALL_ACTIIVTY"
        const val DISMISSED_FULL_SCREEN_INCOMING_CALL_ACTIVITY = "SMARTLOOK_VOIP_DISMISSED_FULL_SCREEN_INCOMING_CALL_ACTIIVTY"
        const val ACTION_CLICKED_VOIP_INCOMING_NOTIFICATION = "SMARTLOOK_VOIP_ACTION_CLICKED_VOIP_INCOMING_NOTIFICATION"
        const val DISCARD_CUSTOMER_JOINED_NOTIFICATION_AS_NOT_RINGING = "SMARTLOOK_VOIP_DISCARD_CUSTOMER_JOINED_NOTIFICATION_AS_NOT_RINGING"
        /**
         * The words come in a different order here: after the prefix the value reads MEETING_JOIN,
         * not JOIN_MEETING.
         */
        const val JOIN_MEETING_AFTER_ACCEPTING_VOIP = "SMARTLOOK_VOIP_MEETING_JOIN_AFTER_ACCEPTING_VOIP"
        const val ON_RINGER_MODE_CHANGED  = "SMARTLOOK_VOIP_RINGER_MODE_CHANGED"
        const val CONVERSATION_ID_NOT_MATCHING_WHILE_DISMISS_RINGING = "SMARTLOOK_VOIP_CONVERSATION_ID_NOT_MATCHING_WHILE_DISMISS_RINGING"
        /**
         * Only the event name is defined here; no duration amount is stored with it.
         */
        const val VOIP_TIME_OUT_DURATION = "SMARTLOOK_VOIP_TIMEOUT_DURATION"

    }

}
