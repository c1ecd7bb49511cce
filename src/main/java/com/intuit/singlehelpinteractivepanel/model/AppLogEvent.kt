package com.intuit.singlehelpinteractivepanel.model

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType

/**
 * Top level data class to collect the event attributes wrapped in response object for Log Delegate
 */
data class AppLogEvent(
    val levelType: LogLevelType,
    val message: String,
    val messageDetail: String? = null,
    val additionalInfo: MutableMap<String, Any> = LinkedHashMap()
)
