package com.intuit.widget.oneintuitcontactuswidget.foundation.utils

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType

import java.lang.ref.WeakReference

/**
 * Widget-level logger that extracts common data payload from context
 */
class WidgetLogger {

    /**
     * State lives in the companion object, so the sandbox and ids are shared by every caller in
     * the process.
     */
    companion object {

        /**
         * Externally provided sandbox to use to extract context information and help with logging
         */
        lateinit var sandbox: WeakReference<ISandbox>

        /**
         * Optional workflow ID to apply to logs
         */
        var workflowId = ""

        /**
         * Optional launchContext to apply to logs
         */
        var launchContext = ""


        /**
         * Log data to the provided delegates in sandbox
         * @param logLevel one of
         *      LogLevelType.debug
         *      LogLevelType.info
         *      LogLevelType.warn
         *      LogLevelType.error
         *      LogLevelType.fatal
         * @param message The message to log
         * @param additionalInfo You can provide additional information to append to the log
         */
        fun log(logLevel: LogLevelType,
                message: String,
                additionalInfo: Map<String, Any>) {

            // Each branch funnels into a level-specific method that adds the shared base fields.
            when (logLevel) {
                LogLevelType.fatal -> logFatal(message, additionalInfo)
                LogLevelType.error -> logError(message, additionalInfo)
                LogLevelType.debug -> logDebug(message, additionalInfo)
                LogLevelType.warn -> logWarn(message, additionalInfo)
                LogLevelType.info -> logInfo(message, additionalInfo)
                else -> {
                }
            }
        }

        /**
         * Log fatal data
         */
        fun logFatal(message: String,
                     additionalInfo: Map<String, Any>) {

            //  Check that the sandbox has been initialized
            if (!::sandbox.isInitialized) return

            //  Retrieve the sandbox reference
            val ref = sandbox.get() ?: return

            //  Get the logging delegate and log
            ref.loggingDelegate?.log(
                    LogLevelType.fatal,
                    message,
                    getBaseAdditionalInfo(LogLevelType.fatal) + additionalInfo
            )
        }

        /**
         * Log error data
         */
        fun logError(message: String,
                     additionalInfo: Map<String, Any>) {

            //  Check that the sandbox has been initialized
            if (!::sandbox.isInitialized) return

            //  Retrieve the sandbox reference
            val ref = sandbox.get() ?: return

            //  Get the logging delegate and log
            ref.loggingDelegate?.log(
                    LogLevelType.error,
                    message,
                    getBaseAdditionalInfo(LogLevelType.error) + additionalInfo
            )
        }

        /**
         * Log warn data
         */
        fun logWarn(message: String,
                     additionalInfo: Map<String, Any>) {

            //  Check that the sandbox has been initialized
            if (!::sandbox.isInitialized) return

            //  Retrieve the sandbox reference
            val ref = sandbox.get() ?: return

            //  Get the logging delegate and log
            ref.loggingDelegate?.log(
                    LogLevelType.warn,
                    message,
                    getBaseAdditionalInfo(LogLevelType.warn) + additionalInfo
            )
        }

        /**
         * Log info data
         */
        fun logInfo(message: String,
                     additionalInfo: Map<String, Any>) {

            //  Check that the sandbox has been initialized
            if (!::sandbox.isInitialized) return

            //  Retrieve the sandbox reference
            val ref = sandbox.get() ?: return

            //  Get the logging delegate and log
            ref.loggingDelegate?.log(
                    LogLevelType.info,
                    message,
                    getBaseAdditionalInfo(LogLevelType.info) + additionalInfo
            )
        }

        /**
         * Log debug data
         */
        fun logDebug(message: String,
                     additionalInfo: Map<String, Any>) {

            //  Check that the sandbox has been initialized
            if (!::sandbox.isInitialized) return

            //  Retrieve the sandbox reference
            val ref = sandbox.get() ?: return

            //  Get the logging delegate and log
            ref.loggingDelegate?.log(
                    LogLevelType.debug,
                    message,
                    getBaseAdditionalInfo(LogLevelType.debug) + additionalInfo
            )
        }

        /**
         * Base additional information to append to logs
         */
        private fun getBaseAdditionalInfo(logLevel: LogLevelType): MutableMap<String, Any> {
            //  Retrieve the sandbox reference
            val ref = sandbox.get()

            //  Basic log data
            val baseLogData = mutableMapOf<String, Any>(
                    "AppName" to (ref?.contextDelegate?.hostAppInfo?.appName ?: ""),
                    "Component" to "ContactUs",
                    "LogLevel" to logLevel.name
            )

            // workflowSessionId is added only when workflowId is non-blank, but
            // widgetLaunchContext is always added, even when it is empty.
            if(workflowId.isNotBlank())
                baseLogData["workflowSessionId"] = workflowId

            baseLogData["widgetLaunchContext"] = launchContext

            // Callers merge additionalInfo after these base fields, so a caller key with the same
            // name overrides the base value.
            return baseLogData
        }


    }

}
