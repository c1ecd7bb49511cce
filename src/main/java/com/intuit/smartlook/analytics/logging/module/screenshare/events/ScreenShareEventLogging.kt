/*
 * Implements screenshare event logging by turning each callback into one SmartlookLogging.logEvent
 * call with a fixed event name. Callbacks that receive a data string attach it in a one-entry map
 * under smlk_data, and the drop-flow call attaches its reason instead. The session-request call
 * derives its event name through getRejoinLogEvent. Every event is logged at info level except a
 * request that arrives while screenshare is already active, which is logged as a warning.
 */
package com.intuit.smartlook.analytics.logging.module.screenshare.events

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging
import com.intuit.smartlook.analytics.logging.utils.getRejoinLogEvent

class ScreenShareEventLogging : IScreenShareEventLogging {

    /**
     * The logged name is whatever getRejoinLogEvent returns for the base name and isInRejoin; the
     * data map is built the same way as in the other data-carrying calls.
     */
    override fun logSessionRequestedEventReceived(data: String?, isInRejoin: Boolean) {
        val map = HashMap<String, String>().apply {
            // A null payload is recorded as the literal text NULL, so the smlk_data key is present
            // on every call and the map holds no null values.
            put("smlk_data", data ?: "NULL")
        }
        SmartlookLogging.logEvent(LogLevelType.info ,
            (getRejoinLogEvent("SMARTLOOK_SCREENSHARE_SESSION_REQUESTED_EVENT_RECEIVED", isInRejoin)),map)    }

    override fun logSessionRequestEventReceivedWhenSSAlreadyActive(data: String?) {
        val map = HashMap<String, String>().apply {
            put("smlk_data", data ?: "NULL")
        }
        // Warn level marks a request arriving while a share is already active, unlike the info
        // level used for an ordinary request.
        SmartlookLogging.logEvent(LogLevelType.warn ,
            ("SMARTLOOK_SCREENSHARE_SESSION_REQUESTED_EVENT_RECEIVED_WHEN_SS_ACTIVE"),map)
    }

    override fun logSessionRequestEventReceivedForWebRTCShare() {
        SmartlookLogging.logEvent(LogLevelType.info,
            "SMARTLOOK_SCREENSHARE_SESSION_REQUESTED_EVENT_RECEIVED_FOR_WEBRTC_SHARE")
    }

    override fun logEventDroppedWebRTCShareUnavailable() {
        SmartlookLogging.logEvent(LogLevelType.info,
            "SMARTLOOK_SCREENSHARE_SESSION_REQUESTED_EVENT_DROPPED_WEBRTC_SHARE_UNAVAILABLE")
    }

    override fun logEventDroppedWebRTCShareMeetingNotActive() {
        SmartlookLogging.logEvent(LogLevelType.info,
            "SMARTLOOK_SCREENSHARE_SESSION_REQUESTED_EVENT_DROPPED_WEBRTC_SHARE_MEETING_NOT_ACTIVE")
    }

    override fun logEventFallbackToGlanceFromWebRTCShare() {
        SmartlookLogging.logEvent(LogLevelType.info,
            "SMARTLOOK_SCREENSHARE_SESSION_REQUESTED_EVENT_FALLBACK_TO_GLANCE_FROM_WEBRTC")
    }

    override fun logSessionTimeOutEventReceived() {
        SmartlookLogging.logEvent(LogLevelType.info,
            "SMARTLOOK_SCREENSHARE_SESSION_TIME_OUT_EVENT_RECEIVED")
    }

    override fun logSessionAcceptedAckEventReceived(data: String?) {
        val map = HashMap<String, String>().apply {
            put("smlk_data", data ?: "NULL")
        }
        SmartlookLogging.logEvent(LogLevelType.info ,
            ("SMARTLOOK_SCREENSHARE_SESSION_ACCEPTED_ACK_EVENT_RECEIVED"),map)
    }

    override fun logSessionAcceptedOnOtherPlatform(data: String?) {
        val map = HashMap<String, String>().apply {
            put("smlk_data", data ?: "NULL")
        }
        SmartlookLogging.logEvent(LogLevelType.info ,
            ("SMARTLOOK_SCREENSHARE_SESSION_ACCEPTED_ON_OTHER_PLATFORM"),map)
    }

    override fun logSessionDeclinedAckEventReceived(data: String?) {
        val map = HashMap<String, String>().apply {
            put("smlk_data", data ?: "NULL")
        }
        SmartlookLogging.logEvent(LogLevelType.info,
            ("SMARTLOOK_SCREENSHARE_SESSION_DECLINED_ACK_EVENT_RECEIVED"), map)
    }

    override fun logDropMeetingFlow(reason: String) {
        val map = HashMap<String, String>().apply {
            // Spaces become underscores, so a reason of "user left" is logged as user_left; other
            // whitespace such as tabs is kept. The reason is non-null, so no NULL substitution is
            // needed.
            put("reason", reason.replace(" ", "_"))
        }
        SmartlookLogging.logEvent(LogLevelType.info,
            ("SMARTLOOK_SCREENSHARE_DROP_SESSION_REQUESTED"), map)
    }

    override fun logGlanceFallBackEventReceived(data: String?) {
        val map = HashMap<String, String>().apply {
            put("smlk_data", data ?: "NULL")
        }
        SmartlookLogging.logEvent(LogLevelType.info,
            ("SMARTLOOK_SCREENSHARE_GLANCE_FALLBACK_EVENT_RECEIVED"), map)
    }

    override fun logSessionEndedEventReceived() {
        SmartlookLogging.logEvent(LogLevelType.info,
            "SMARTLOOK_SCREENSHARE_SESSION_ENDED_EVENT_RECEIVED")
    }

    override fun logSessionEndedEventDiscarded() {
        SmartlookLogging.logEvent(LogLevelType.info,
            "SMARTLOOK_SCREENSHARE_SESSION_ENDED_EVENT_DISCARDED")
    }
}
