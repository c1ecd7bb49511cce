/*
 * Turns each screen-share manager lifecycle call into one info-level event with a fixed name, sent
 * through the shared logEvent call. Only the init success and init failure events add a parameter
 * map; both carry the time value, and the failure event also carries the reason. No state is kept
 * between calls, so they may come in any order, and each call builds a fresh map.
 */
package com.intuit.smartlook.analytics.logging.module.screenshare.manager

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging
import com.intuit.smartlook.analytics.logging.utils.getTimeTaken

class ScreenshareManagerLogging : IScreenshareManagerLogging {
    override fun logInitStarted() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_SCREENSHARE_INITIALIZATION_STARTED")
    }

    override fun logInitSucceed(timeTaken: Long) {
        val extraParamsMap: MutableMap<String, Any> = HashMap()
        // The raw timeTaken is passed through getTimeTaken, and whatever that returns is what gets
        // logged.
        extraParamsMap.put("timeTaken", getTimeTaken(timeTaken))
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_SCREENSHARE_INITIALIZATION_SUCCEED", extraParamsMap)
    }

    override fun logInitFailed(reason: String, timeTaken: Long) {
        val extraParamsMap: MutableMap<String, Any> = HashMap()
        // Spaces in the reason become underscores, so "network timeout" is logged as
        // "network_timeout"; all other characters stay as they are.
        extraParamsMap.put("reason", reason.replace(" ", "_"))
        extraParamsMap.put("timeTaken", getTimeTaken(timeTaken))
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_SCREENSHARE_INITIALIZATION_FAILED", extraParamsMap)
    }

    override fun logDeInit() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_SCREENSHARE_DE_INITIALIZED")
    }

    override fun logEndScreenShareSession() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_SCREENSHARE_END_SCREENSHARE")
    }

    override fun logResumeSessionCalled() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_SCREENSHARE_SESSION_RESUME_CALLED")
    }

    override fun logPauseSessionCalled() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_SCREENSHARE_SESSION_PAUSE_CALLED")
    }
}
