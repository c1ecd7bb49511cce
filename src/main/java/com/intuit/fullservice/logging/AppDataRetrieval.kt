/*
 * Log event named API_DATA_RETRIEVAL by default that adds the duration of an optional customer
 * interaction to its log parameters.
 */
package com.intuit.fullservice.logging

import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceMetric

data class AppDataRetrieval(
    override var message: String? = "",
    override val eventName: String = "API_DATA_RETRIEVAL",
    val interaction: CustomerInteraction<*>? = null
) : BaseLogEvent(
    message = message,
    eventName = eventName,
    additionalLogParams =  mutableMapOf(LogKey.Duration.key to ((interaction?.metric as? PerformanceMetric)?.duration ?: -1L).toString())
)
