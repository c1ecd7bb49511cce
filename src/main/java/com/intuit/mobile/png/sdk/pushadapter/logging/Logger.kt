/*
 * Sends log calls to the host sandbox's logging delegate, adding a fixed component tag to each
 * one, but only once logging has been switched on. The five level methods each map to one
 * LogLevelType and share the same check and tagging in delegateToSandbox.
 */
package com.intuit.mobile.png.sdk.pushadapter.logging

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType

open class Logger(internal var sandbox: ISandbox?) : LoggerInterface {

    companion object {
        const val SUCCESS = "success"
        const val FAILURE = "failure"

        private const val COMPONENT_KEY = "component"
        private const val COMPONENT_NAME = "PNGSDK_ANDROID_"
    }

    /**
     * Starts false, so nothing is logged until LoggerProvider sets it.
     */
    var isLoggingEnabled = false

    open fun delegateToSandbox(
        logLevelType: LogLevelType,
        message: String? = null,
        map: MutableMap<String, String> = mutableMapOf()
    ) {
        if (isLoggingEnabled) {
            // This writes into the caller's own map, so the tag stays there after the call. The
            // delegate gets an immutable copy, and a null message is sent as an empty string.
            map[COMPONENT_KEY] = COMPONENT_NAME
            sandbox?.loggingDelegate?.log(logLevelType, message ?: "", map.toMap())
        }
    }

    override fun logDebug(map: MutableMap<String, String>, message: String?) =
        delegateToSandbox(LogLevelType.debug, message, map)

    override fun logInfo(map: MutableMap<String, String>, message: String?) =
        delegateToSandbox(LogLevelType.info, message, map)

    override fun logWarn(map: MutableMap<String, String>, message: String?) =
        delegateToSandbox(LogLevelType.warn, message, map)

    override fun logError(map: MutableMap<String, String>, message: String?) =
        delegateToSandbox(LogLevelType.error, message, map)

    override fun logFatal(map: MutableMap<String, String>, message: String?) =
        delegateToSandbox(LogLevelType.fatal, message, map)
}
