package com.intuit.singlehelpinteractivepanel.utilities

 class FlowLogEvent(
    override var message: String,
    override var appName: String? = null,
    override var messageDetail: String? = null,
    override var additionalInfo: Map<String, Any> = mutableMapOf<String, Any>()
) : LogEvent(message, appName, messageDetail, additionalInfo) {
    /**
     * Merges additionalInfo with the standard log fields (the standard fields win on
     * key clashes) and converts every value to its string form.
     *
     * @return Map<String, String> result
     */
    override fun toDictionary(): Map<String, String> {
        // Null fields remain in the map and are rendered as the text "null".
        val result =
            mutableMapOf<String, Any?>(
                "appName" to appName,
                "widgetId" to widgetId,
                "source" to source,
                "messageDetail" to messageDetail,
                "message" to message,
                "widgetLaunchContext" to widgetLaunchContext,
                "workflowSessionId" to workflowId
            )

        // Map plus puts the standard fields on the right, so they replace additionalInfo entries
        // with the same key.
        return (additionalInfo + result).mapValues { (_, value) -> "${value}" }
    }
}
