package com.intuit.triton.constants

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType

/**
 * Class to help compose the various properties of App Logging
 *
 */
data class AppLogEvent(
    val levelType: LogLevelType,

    val message: String,

    val messageDetail: String? = null,

    val additionalInfo: MutableMap<String, Any> = mutableMapOf(),
)
