/*
 * Declares the screen-share logging calls a WebRTC session makes, from consent and permission
 * prompts through connection, capture and pause or resume changes to the final duration. The
 * isInRejoin flag lets consent, permission and connection-state events be tagged as part of a
 * rejoin.
 */
package com.intuit.smartlook.analytics.logging.module.screenshare.webrtc

interface IWebRTCScreenShareLogging {
    fun logScreenShareConnectionState(state: String, isInRejoin: Boolean)
    fun logConsentShown(isInRejoin: Boolean)
    fun logConsentAccepted(isInRejoin: Boolean)
    fun logConsentDeclined(isInRejoin: Boolean)
    fun logPermissionRequested(isInRejoin: Boolean)
    fun logPermissionAccepted(isInRejoin: Boolean)
    fun logPermissionDeclined(isInRejoin: Boolean)
    fun logConnectionReset()
    fun logConnectionEnd()
    /**
     * The shown implementation logs nothing when startTime is 0.
     */
    fun logScreenshareDuration(endType: String, startTime: Long)
    fun logScreenshareStarted()
    fun logScreensharePausedPII()
    fun logScreensharePausedBackground()
    fun logScreenshareAppForeground()
    fun logScreenshareResumed()
    fun logScreenshareStopped()
    fun logCaptureStarted()
    fun logCaptureFailed(reason: String?)
    fun logCaptureStopped()
}
