/*
 * Forwards log calls at five levels to the sandbox's logging delegate and tags every entry with
 * the component name. Each level method chooses its LogLevelType and calls delegateToSandbox,
 * which is open so a subclass can change where entries go. When no sandbox is passed, the one held
 * by NotificationTrayManager is used.
 */
package com.intuit.trayandroidlib.logging

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.trayandroidlib.main.NotificationTrayManager

open class Logger(private val sandbox: ISandbox = NotificationTrayManager.iSandbox): LoggerInterface {
    companion object {
        private const val COMPONENT_NAME = "NotificationTray"
        private const val COMPONENT_KEY = "component"
        const val SUCCESS : String = "success"
        const val FAILURE : String = "failure"
        const val EVENT : String = "event"
        const val STATUS : String = "status"
        const val EVENT_ID : String = "eventId"
    }
    open fun delegateToSandbox(logLevelType: LogLevelType, message: String? = null, map: MutableMap<String, String> = mutableMapOf()) {
        // This writes into the caller's map, so the caller's map keeps the component entry
        // afterwards, and any existing component value is replaced.
        map[COMPONENT_KEY] = COMPONENT_NAME
        // A null message is sent as an empty string, and a read-only copy of the map is handed on.
        sandbox.getLoggingDelegate().log(logLevelType, message ?: "", map.toMap())
    }
    override fun logDebug(map: MutableMap<String, String>, message: String?) {
        delegateToSandbox(LogLevelType.debug, message, map)
    }

    override fun logInfo(map: MutableMap<String, String>, message: String?) {
        delegateToSandbox(LogLevelType.info, message, map)
    }

    override fun logWarn(map: MutableMap<String, String>, message: String?) {
        delegateToSandbox(LogLevelType.warn, message, map)
    }

    override fun logError(map: MutableMap<String, String>, message: String?) {
        delegateToSandbox(LogLevelType.error, message, map)
    }

    override fun logFatal(map: MutableMap<String, String>, message: String?) {
        delegateToSandbox(LogLevelType.fatal, message, map)
    }
}
