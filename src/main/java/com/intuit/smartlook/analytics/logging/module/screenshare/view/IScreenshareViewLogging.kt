/*
 * Declares screen-share view events: connection state, consent, bandwidth, fallback video, button
 * clicks and session duration. Methods that take isInRejoin default it to false, so callers
 * outside a rejoin can leave it out.
 */
package com.intuit.smartlook.analytics.logging.module.screenshare.view

interface IScreenshareViewLogging {
    fun logScreenShareConnectionState(state: String, isInRejoin:Boolean = false)
    fun logConsentShown(isInRejoin:Boolean = false)
    fun logConsentAccepted(isInRejoin:Boolean = false)
    fun logConsentDeclined(isInRejoin:Boolean = false)
    fun logConnectionReset()
    fun logConnectionEnd()
    fun logCurrentBandWidth(isBandWidthLow: Boolean, isInRejoin:Boolean = false)
    fun logFallbackVideoStarted()
    fun logStopScreenShareButtonClicked(viewMode: String?)
    fun logMediumScreenShareButtonClicked()
    fun logMinimizeScreenSharedButtonClicked()
    fun logCollapsedScreenShareButtonClicked()
    fun logScreenshareDuration(endType: String, startTime: Long)
}
