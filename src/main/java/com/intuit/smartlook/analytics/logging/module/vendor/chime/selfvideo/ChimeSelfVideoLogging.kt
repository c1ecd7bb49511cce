/*
 * Emits info-level analytics events for the Chime self-video flow: manager setup, then starting
 * and stopping local video. Every method builds its event name with getLogEvent from a fixed
 * prefix plus the caller's type string, and passes no params, so the type appears only in the
 * name. The methods share no state and can be called in any order.
 */
package com.intuit.smartlook.analytics.logging.module.vendor.chime.selfvideo

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging
import com.intuit.smartlook.analytics.logging.utils.getLogEvent

internal class ChimeSelfVideoLogging : IChimeSelfVideoLogging {
    /**
     * The screen type becomes the topic part of the event name.
     */
    override fun logInitSelfVideoManager(selfVideoScreenType: String) {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = getLogEvent(
                genericPrefix = "SMARTLOOK_MEETING_VENDOR_CHIME_SELF_VIDEO_INIT_SELF_VIDEO_MANAGER",
                topicName = selfVideoScreenType
            )
        )
    }

    override fun logStartLocalVideo(selfVideoType: String) {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = getLogEvent(
                genericPrefix = "SMARTLOOK_MEETING_VENDOR_CHIME_SELF_VIDEO_START_LOCAL_VIDEO",
                topicName = selfVideoType
            )
        )
    }

    override fun logStopLocalVideo(selfVideoType: String) {
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = getLogEvent(
                genericPrefix = "SMARTLOOK_MEETING_VENDOR_CHIME_SELF_VIDEO_STOP_LOCAL_VIDEO",
                topicName = selfVideoType
            )
        )
    }
}
