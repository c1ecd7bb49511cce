/*
 * Declares the lifecycle events an Android service reports for logging, each keyed by the
 * service's name.
 */
package com.intuit.smartlook.analytics.logging.module.service

interface ISmartlookServiceLifeCycleEventLogging {
    fun logCreated(serviceName: String, time: Long)

    fun logOnStartCommand(serviceName: String, action: String?)

    fun logStopped(serviceName: String)

    fun logDestroyed(serviceName: String, time: Long)

    fun logOnTaskRemoved(serviceName: String, allTasksSize: Int)
}
