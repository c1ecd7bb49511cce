/*
 * Declares the logging calls for screenshare session signals: requests, accepts, declines,
 * timeouts, session ends, dropped requests and fallbacks to Glance. Several calls take a nullable
 * data string, so callers may pass a missing payload; the session-request call also takes whether
 * a rejoin is in progress.
 */
package com.intuit.smartlook.analytics.logging.module.screenshare.events

interface IScreenShareEventLogging {

    fun logSessionRequestedEventReceived(data: String?, isInRejoin: Boolean)
    fun logDropMeetingFlow(reason: String)
    fun logGlanceFallBackEventReceived(data: String?)
    fun logSessionEndedEventReceived()
    fun logSessionRequestEventReceivedWhenSSAlreadyActive(data: String?)
    fun logSessionAcceptedAckEventReceived(data: String?)
    fun logEventDroppedWebRTCShareUnavailable()
    fun logSessionRequestEventReceivedForWebRTCShare()
    fun logSessionTimeOutEventReceived()
    fun logSessionAcceptedOnOtherPlatform(data: String?)
    fun logSessionDeclinedAckEventReceived(data: String?)
    fun logEventDroppedWebRTCShareMeetingNotActive()
    fun logEventFallbackToGlanceFromWebRTCShare()
    fun logSessionEndedEventDiscarded()

}
