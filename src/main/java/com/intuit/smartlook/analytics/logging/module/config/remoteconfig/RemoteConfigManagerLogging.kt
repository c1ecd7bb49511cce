/*
 * Logs each stage of a remote config fetch through SmartlookLogging.logEvent. Start and success
 * are logged at info level, while failure and a missing glance mapping are logged at error level.
 * The start, success and failure event names are built by getLogEvent from a base name and
 * triggeredFrom, so all three carry the caller's label. Success and failure both record cdn,
 * environment and a timeTaken value. getTimeTaken derives timeTaken from the startTime the caller
 * passes in, so that value should be taken when the fetch begins.
 */
package com.intuit.smartlook.analytics.logging.module.config.remoteconfig

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging
import com.intuit.smartlook.analytics.logging.utils.getLogEvent
import com.intuit.smartlook.analytics.logging.utils.getTimeTaken

internal class RemoteConfigManagerLogging : IRemoteConfigManagerLogging {
    override fun logFetchStarted(triggeredFrom: String) {

        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = getLogEvent("SMARTLOOK_CONFIG_REMOTE_FETCH_STARTED", triggeredFrom)
        )
    }

    override fun logFetchSuccess(
        triggeredFrom: String,
        cdn: String,
        env: String,
        response: String,
        startTime: Long
    ) {
        val parameters = hashMapOf<String, Any>(
            "SMARTLOOK_REMOTE_CONFIG_CDN" to cdn,
            "environment" to env,
            "SMARTLOOK_REMOTE_CONFIG_RESPONSE" to response,
            "timeTaken" to getTimeTaken(startTime)
        )
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = getLogEvent("SMARTLOOK_CONFIG_REMOTE_FETCH_SUCCESS", triggeredFrom),
            params = parameters
        )
    }

    override fun logFetchFailed(
        triggeredFrom: String,
        cdn: String,
        env: String,
        localResponse: String,
        reason: String,
        startTime: Long
    ) {
        val parameters = hashMapOf<String, Any>(
            "SMARTLOOK_REMOTE_CONFIG_CDN" to cdn,
            "environment" to env,
            "SMARTLOOK_LOCAL_CONFIG_RESPONSE" to localResponse,
            "reason" to reason.replace(" ", "_"),
            "timeTaken" to getTimeTaken(startTime)
        )
        SmartlookLogging.logEvent(
            logType = LogLevelType.error,
            eventName = getLogEvent("SMARTLOOK_CONFIG_REMOTE_FETCH_FAILED", triggeredFrom),
            params = parameters
        )
    }

    override fun logGlanceMappingNotFound() {
        SmartlookLogging.logEvent(
            logType = LogLevelType.error,
            eventName = "SMARTLOOK_CONFIG_REMOTE_GLANCE_MAPPING_NOT_FOUND"
        )
    }
}
