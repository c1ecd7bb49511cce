/*
 * Represents a flow log event whose dictionary merges the caller's extras with the event's own
 * fields, turning every value into a string.
 */
package com.intuit.shfab.features.fab.utilities

class FlowLogEvent(
    override var message: String,
    override var appName: String? = null,
    override var messageDetail: String? = null,
    override var additionalInfo: Map<String, Any> = mutableMapOf()
): LogEvent(message, appName, messageDetail, additionalInfo) {

    override fun toDictionary(): Map<String, Any> {
        // On a key clash the right-hand map wins, so an extra named "message" is overwritten. Null
        // fields become the string "null".
        val fullAdditionalInfo = additionalInfo + mapOf(
            "appName" to appName,
            "widgetId" to widgetId,
            "source" to source,
            "messageDetail" to messageDetail,
            "message" to message
        )

        return fullAdditionalInfo.mapValues { it.value.toString() }
    }
}
