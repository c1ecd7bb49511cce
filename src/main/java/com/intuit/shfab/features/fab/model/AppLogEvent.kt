package com.intuit.shfab.features.fab.model

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType

/**
 * One log entry of the FAB widget for the sandbox's logging delegate.
 */
data class AppLogEvent(
    val levelType: LogLevelType,
    val message: String,
    val messageDetail: String? = null,
    val additionalInfo: MutableMap<String, Any> = LinkedHashMap()
)
