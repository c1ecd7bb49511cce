/*
 * Forwards log messages sent over the bridge to the sandbox's logging delegate. handleMessage
 * first checks that a delegate exists and that the message is valid. It then maps the payload's
 * levelName to a LogLevelType and merges the message context and payload into one map. Level,
 * message text and map go to the delegate, and the responder is completed with no result and no
 * error. Validation requires a non-empty payload with non-blank levelName and message entries.
 */
package com.intuit.intuitappshelllib.bridge.handlers

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.intuitappshelllib.Logger
import com.intuit.intuitappshelllib.bridge.IBridgeResponderCompletionHandler
import com.intuit.intuitappshelllib.bridge.MessageCategory
import com.intuit.intuitappshelllib.bridge.MessageCommand
import com.intuit.intuitappshelllib.bridge.json.BridgeMessage
import com.intuit.intuitappshelllib.util.Utils

class LoggingMessageHandler : BaseMessageHandler() {

    override val category = MessageCategory.logging
    override val commands = listOf(MessageCommand.log)
    override val handlerTag = "LoggingMessageHandler"

    override fun handleMessage(
        sandbox: ISandbox,
        bridgeMessage: BridgeMessage,
        bridgeResponderCompletionHandler: IBridgeResponderCompletionHandler
    ) {
        // The delegate check runs before validation, so a malformed message sent to a sandbox
        // without a logging delegate gets the missing-delegate error, not the invalid-message one.
        if (sandbox.loggingDelegate == null) {
            handleWithDelegateMissingError(bridgeMessage, bridgeResponderCompletionHandler)
            return
        }

        if (!isMessageValid(bridgeMessage)) {
            handleWithInvalidMessageError(bridgeMessage, bridgeResponderCompletionHandler)
            return
        }

        Logger.logDebug(handlerTag, "In $handlerTag handleMessage")

        // isMessageValid has already confirmed that both entries are present and non-blank, so
        // these toString calls read real values.
        val logLevelType =
            convertStringToLogLevelType(bridgeMessage.payload["levelName"].toString())
        val message = bridgeMessage.payload["message"].toString()

        val contextMap: MutableMap<String, Any> = mutableMapOf()
        // Context entries go in first and payload entries second, so the payload value wins on a
        // shared key. For example, if both hold "message", the payload's value is kept. levelName
        // and message also end up in the map.
        bridgeMessage.context?.let { contextMap.putAll(bridgeMessage.context) }
        bridgeMessage.payload?.let { contextMap.putAll(bridgeMessage.payload) }
        Logger.logDebug(handlerTag, "In $handlerTag message: $message contextMap: $contextMap")
        sandbox.loggingDelegate.log(logLevelType, message, contextMap)
        // Completion carries no result from the delegate, only the original message.
        bridgeResponderCompletionHandler.complete(bridgeMessage, null, null)
    }

    /**
     * Checks run in order and stop at the first failure, logging which field was at fault.
     */
    override fun isMessageValid(bridgeMessage: BridgeMessage): Boolean {
        return if (!isActionValid(bridgeMessage)) {
            false
        } else if (bridgeMessage.payload.isNullOrEmpty()) {
            Logger.logError(handlerTag, "Payload cannot be null")
            false
        } else if (Utils.nullSafeToString(bridgeMessage.payload["levelName"]).isNullOrBlank()) {
            Logger.logError(handlerTag, "Log level cannot be null")
            false
        } else if (Utils.nullSafeToString(bridgeMessage.payload["message"]).isNullOrBlank()) {
            Logger.logError(handlerTag, "Message cannot be null")
            false
        } else {
            true
        }
    }

    /**
     * Matching is exact and case-sensitive. "exception" maps to error and "log" maps to info.
     * Anything else, such as "WARN" or "trace", falls back to debug rather than failing.
     */
    private fun convertStringToLogLevelType(logLevelString: String): LogLevelType {
        return when (logLevelString) {
            LOG_ERROR, LOG_EXCEPTION -> LogLevelType.error
            LOG_WARN -> LogLevelType.warn
            LOG_INFO, LOG_LOG -> LogLevelType.info
            LOG_DEBUG -> LogLevelType.debug
            LOG_FATAL -> LogLevelType.fatal
            else -> LogLevelType.debug
        }
    }

    companion object {
        private const val LOG_LOG: String = "log"
        private const val LOG_INFO: String = "info"
        private const val LOG_WARN: String = "warn"
        private const val LOG_DEBUG: String = "debug"
        private const val LOG_ERROR: String = "error"
        private const val LOG_FATAL: String = "fatal"
        private const val LOG_EXCEPTION: String = "exception"
    }
}
