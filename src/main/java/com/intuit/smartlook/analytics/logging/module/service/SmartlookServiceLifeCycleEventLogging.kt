/*
 * Logs each service lifecycle step as an info-level event whose name getLogEvent builds from a
 * fixed base and the service name. Every call also sends a map whose SERVICE_NAME entry repeats
 * that name, plus any extra value the step has. No state is kept; times and task counts come from
 * the caller as given.
 */
package com.intuit.smartlook.analytics.logging.module.service

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging
import com.intuit.smartlook.analytics.logging.utils.getLogEvent

internal class SmartlookServiceLifeCycleEventLogging : ISmartlookServiceLifeCycleEventLogging {

    override fun logCreated(serviceName: String, time: Long) {
        val metaData = HashMap<String, Any>()
        metaData["SERVICE_NAME"] = serviceName
        metaData["TIME"] = time
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = getLogEvent("SMARTLOOK_SERVICE_CREATED", serviceName),
            params = metaData
        )
    }

    override fun logOnStartCommand(serviceName: String, action: String?) {
        val metaData = HashMap<String, Any>()
        metaData["SERVICE_NAME"] = serviceName
        // A null action is logged as the literal text NULL, so the ACTION entry is always present.
        metaData["ACTION"] = action ?: "NULL"
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = getLogEvent("SMARTLOOK_SERVICE_ON_START_COMMAND", serviceName),
            params = metaData
        )
    }

    override fun logStopped(serviceName: String) {
        val metaData = HashMap<String, Any>()
        metaData["SERVICE_NAME"] = serviceName
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = getLogEvent("SMARTLOOK_SERVICE_STOPPPED", serviceName),
            params = metaData
        )
    }

    override fun logDestroyed(serviceName: String, time: Long) {
        val metaData = HashMap<String, Any>()
        metaData["SERVICE_NAME"] = serviceName
        // The time is recorded as passed in; nothing here reads a clock, so its unit is whatever
        // the caller uses.
        metaData["TIME"] = time
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = getLogEvent("SMARTLOOK_SERVICE_DESTROYED", serviceName),
            params = metaData
        )
    }

    override fun logOnTaskRemoved(serviceName: String, allTasksSize: Int) {
        val metaData = HashMap<String, Any>()
        metaData["SERVICE_NAME"] = serviceName
        // The count is stored under ACTIVE_TASKS_SIZE, not under the parameter's own name.
        metaData["ACTIVE_TASKS_SIZE"] = allTasksSize
        SmartlookLogging.logEvent(
            logType = LogLevelType.info,
            eventName = getLogEvent("SMARTLOOK_SERVICE_TASK_REMOVED", serviceName),
            params = metaData
        )
    }
}
