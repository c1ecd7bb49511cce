/*
 * Serves as the base log event, setting source to "android" and widget id to "sh-fab-android" by
 * default. Each subclass chooses how its fields flatten.
 */
package com.intuit.shfab.features.fab.utilities

abstract class LogEvent(
    override var message: String,
    override var appName: String? = null,
    override var messageDetail: String? = null,
    override var additionalInfo: Map<String, Any> = mutableMapOf(),
    override var source: String = "android",
    override var widgetId: String = "sh-fab-android"
) : ILogEvent {

    abstract fun toDictionary(): Map<String, Any>
}
