/*
 * Logs the start, success and failure of a remote config fetch through ChatActionLogging.logEvent.
 * Each event name is built by getLogEvent from a fixed prefix and the caller's triggeredFrom
 * label. The success and failure calls attach a map with the CDN, the environment, a response
 * string and a timeTaken value, which getTimeTaken works out from the startTime the caller passes
 * in. Failures log at error level; the other two events log at info.
 */
package com.intuit.chatactionbutton.analytic.logging.module.config.remoteConfig

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.chatactionbutton.analytic.logging.ChatActionLogging
import com.intuit.chatactionbutton.analytic.logging.utils.getLogEvent
import com.intuit.chatactionbutton.analytic.logging.utils.getTimeTaken

import java.util.HashMap

class RemoteConfigLogging : IRemoteConfigLogging {

    override fun logFetchStarted(
        triggeredFrom: String
    ) {
        // The started event carries no extra map, only the built event name.
        ChatActionLogging.logEvent(
            LogLevelType.info,
            getLogEvent("CHATACTION_CONFIG_REMOTE_FETCH_STARTED", triggeredFrom)
        )
    }

    override fun logFetchSuccess(
        triggeredFrom: String,
        cdn: String,
        env: String,
        response: String,
        startTime: Long
    ) {
        val info = HashMap<String, Any>()
        info["REMOTE_CONFIG_CDN"] = cdn
        info["environment"] = env
        info["REMOTE_CONFIG_RESPONSE"] = response
        info["timeTaken"] = getTimeTaken(startTime)
        ChatActionLogging.logEvent(
            LogLevelType.info,
            getLogEvent("CHATACTION_CONFIG_REMOTE_FETCH_SUCCESS", triggeredFrom), info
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
        val info = HashMap<String, Any>()
        info["REMOTE_CONFIG_CDN"] = cdn
        info["environment"] = env
        // The failure map records localResponse under a different key than the one the success map
        // uses for response.
        info["LOCAL_CONFIG_RESPONSE"] = localResponse
        // Spaces become underscores, so "connection timed out" is logged as
        // "connection_timed_out"; all other characters pass through unchanged.
        info["REASON"] = reason.replace(" ","_")
        info["timeTaken"] = getTimeTaken(startTime)
        ChatActionLogging.logEvent(
            LogLevelType.error, getLogEvent("CHATACTION_CONFIG_REMOTE_FETCH_FAILED", triggeredFrom),info)
    }
}
