/*
 * Turns a flow log event into a flat map of string values, laying the fixed event fields over any
 * caller-supplied additionalInfo entries.
 */
package com.intuit.triton.utilities

class FlowLogEvent(
    override var message: String,
    override var appName: String? = null,
    override var workflowId: String? = null,
    override var experienceId: String? = null,
    override var contextId: String? = null,
    override var contextType: String? = null,
    override var messageDetail: String? = null,
    override var additionalInfo: MutableMap<String, Any> = mutableMapOf(),
    override var sessionId: String? = null
) : LogEvent(message, appName, workflowId, experienceId, contextId, contextType, messageDetail, additionalInfo, sessionId = sessionId) {

    override fun toDictionary(): Map<String, Any> {
        // The timestamp is read on each call, so two calls on the same event give different
        // tritonTimestamp values.
        val logEventMap = mutableMapOf<String, Any?>(
            "workflowId" to workflowId,
            "experienceId" to experienceId,
            "contextId" to contextId,
            "contextType" to contextType,
            "appName" to appName,
            "widgetId" to widgetId,
            "widgetVersion" to widgetVersion,
            "source" to source,
            "messageDetail" to messageDetail,
            "message" to message,
            "tritonTimestamp" to System.currentTimeMillis().toString(),
            "sessionId" to sessionId
        )

        // On duplicate keys the fixed fields win because the right-hand map of plus overrides;
        // string templating turns a null field into the text null.
        return (additionalInfo + logEventMap).mapValues {
            "${it.value}"
        }
    }
}
