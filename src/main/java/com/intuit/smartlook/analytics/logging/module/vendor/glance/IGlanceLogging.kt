/*
 * Declares every Glance logging call that GlanceLogging implements, grouped as init, session
 * control, then SDK and agent signals.
 */
package com.intuit.smartlook.analytics.logging.module.vendor.glance

/**
 * Logging for Glance SDK
 */
interface IGlanceLogging {
    fun logInitStarted(groupId: String, sessionState: String)
    fun logInitSuccess()
    fun logInitFailed(message: String)
    fun logInitRequestIgnored(sessionState: String)

    /**
     * apiKey may be null; the other identifiers are required strings.
     */
    fun logStartGlanceSession(
        groupId: String,
        sessionKey: String,
        sessionState: String,
        apiKey: String?
    )
    fun logEndGlanceCall(
        sessionState: String,
        groupId: String,
        sessionKey: String
    )

    fun logPauseGlanceCall(sessionState: String)
    fun logResumeGlanceCall(sessionState: String)
    /**
     * All three arguments are nullable; GlanceLogging substitutes an empty string for a null type
     * or message.
     */
    fun logGlanceEventReceived(code: String?, type: String?, message: String?)

    fun logSessionConnected()
    fun logGlanceAgentJoined()
    fun logChildSessionStarted()
    fun logSessionEndedReceived()
    fun logSessionEndedInRejoinFlow(state: String)
    fun logSwitchingToView()
    fun logAgentVideoStarted()
    /**
     * Takes two visibility flags that GlanceLogging records side by side as params.
     */
    fun logShowExpertView(isChimeVideoVisible: Boolean, isGlanceVideoVisible: Boolean)
}
