/*
 * Log event named WIDGET_BOOTSTRAP by default that records the bootstrap origin, a topic that
 * defaults to LOADING, and an interaction duration as extra log parameters.
 */
package com.intuit.fullservice.logging

import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceMetric
import com.intuit.fullservice.appshell.models.Topic
import com.intuit.fullservice.domain.models.BootstrapOrigin

data class BootstrapLogEvent(
    override var message: String? = "",
    override val eventName: String = "WIDGET_BOOTSTRAP",
    val bootstrapOrigin: BootstrapOrigin,
    val topic: Topic = Topic.LOADING,
    val interaction: CustomerInteraction<*>? = null
) : BaseLogEvent(
    message = message,
    eventName = eventName,
    additionalLogParams =  mutableMapOf(
        LogKey.Origin.key to bootstrapOrigin.origin,
        LogKey.Topic.key to topic.name,
        LogKey.Duration.key to ((interaction?.metric as? PerformanceMetric)?.duration ?: -1L).toString()
    )
)
