/*
 * Holds the fields shared by every logged event, with defaults that tag it as coming from the
 * Android widget, and leaves each subclass to flatten those fields into a map.
 */
package com.intuit.triton.utilities

abstract class LogEvent(
    override var message: String,
    override var appName: String? = null,
    override var workflowId: String? = null,
    override var experienceId: String? = null,
    override var contextId: String? = null,
    override var contextType: String? = null,
    override var messageDetail: String? = null,
    override var additionalInfo: MutableMap<String, Any> = mutableMapOf(),
    override var source: String = "android",
    override var widgetId: String = "Triton-android",
    override var widgetVersion: String = "7.2.6",
    override var sessionId: String? = null
) : ILogEvent {

    /**
     * Each subclass chooses which keys appear and how values are rendered.
     */
    abstract fun toDictionary(): Map<String, Any>
}
