/*
 * Base for log events: subclasses pass a message, an event name, an optional timer and extra
 * parameters, and logParams merges them into one map.
 */
package com.intuit.fullservice.logging

open class BaseLogEvent(
    open var message: String?,
    open val eventName: String,
    open val eventTimer: EventTimer? = null,
    open val additionalLogParams: Map<String, Any>? = null
) {
    /**
     * Rebuilt on each read; on duplicate keys later maps win, so extra params override timer
     * params, which override the component and message entries.
     */
    val logParams: Map<String, Any> get() {
        val defaultLogParams: MutableMap<String, Any> =
            mutableMapOf<String, Any>(
                LogKey.Component.key to "FullServiceAndroidWidget"
            ).apply {
                message?.let { put(LogKey.Message.key, it) }
            }
        val eventTimerLogParams: Map<String, Any> =
            eventTimer?.getLogParams() ?: mapOf()
        val additionalParams = additionalLogParams ?: emptyMap()
        return defaultLogParams + eventTimerLogParams + additionalParams
    }
}
