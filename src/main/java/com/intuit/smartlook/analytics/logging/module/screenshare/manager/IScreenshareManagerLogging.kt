/*
 * Declares the lifecycle events of a screen-share manager, which an implementation reports as
 * analytics log events.
 */
package com.intuit.smartlook.analytics.logging.module.screenshare.manager

interface IScreenshareManagerLogging {
    fun logInitStarted()
    fun logInitSucceed(timeTaken: Long)
    fun logInitFailed(reason: String, timeTaken: Long)
    fun logDeInit()
    fun logEndScreenShareSession()
    fun logPauseSessionCalled()
    fun logResumeSessionCalled()
}
