/*
 * Posts one log message to the TTO logger endpoint through the service broker, choosing the
 * endpoint by log level. The posted message carries the caller's text followed by the environment
 * properties merged with the caller's params. The tag becomes the component field.
 */
package com.intuit.turbotaxuniversal.logging.server

import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker
import com.intuit.turbotaxuniversal.logging.Logger
import com.intuit.turbotaxuniversal.logging.interfaces.LoggerEnvironmentProvider
import com.intuit.turbotaxuniversal.logging.interfaces.LoggerInterface

/**
 * Sends log messages to the TTO logger endpoint through the service broker.
 */
class TtoLogger(
    private val serviceBroker: ServiceBroker,
    private val environmentProvider: LoggerEnvironmentProvider
) : LoggerInterface {
    companion object { private const val APP_ID = "TTU-android" }

    override val isEnabled: Boolean get() = environmentProvider.isTTOLoggerEnabled

    override fun log(
        level: Logger.Level,
        tag: String,
        msg: String,
        params: Map<String, String>?,
        exception: Throwable?,
        type: Logger.Type?
    ) {
        // Empty messages are dropped before any endpoint or payload is built.
        if (msg.isEmpty()) return

        // The level suffix is appended directly to the configured URL with no separator added
        // here, so ERROR and FATAL both end the URL in "error".
        val endPoint = environmentProvider.ttoLoggerUrl + getLogLevel(level)
        // The message field is msg, then " , ", then the string form of the merged map.
        val postData = mutableMapOf(
            "message" to "$msg , ${getPostData(params.orEmpty())}",
            "appId" to APP_ID,
            "component" to tag,
            "authid" to environmentProvider.authId,
            "userid" to environmentProvider.authId
        )
        serviceBroker.logToUiLogger(endPoint, postData)
    }

    /**
     * Six levels collapse onto three suffixes: ERROR and FATAL become "error", WARNING becomes
     * "warn", and the rest become "info".
     */
    private fun getLogLevel(level: Logger.Level): String {
        return when (level) {
            Logger.Level.ERROR -> "error"
            Logger.Level.FATAL -> "error"
            Logger.Level.WARNING -> "warn"
            Logger.Level.TELEMETRY -> "info"
            Logger.Level.DEBUG -> "info"
            Logger.Level.INFO -> "info"
        }
    }

    private fun getPostData(params: Map<String, String>): Map<String, Any> {
        // Params are put after the environment properties, so a caller key that matches an
        // environment key replaces its value.
        return environmentProvider.environmentProperties.toMutableMap().apply { putAll(params) }
    }
}
