/*
 * Logs a data-retrieval event, handing LoggingEvent a map that holds the interaction's measured
 * duration as a string.
 */
package com.intuit.android.datax.checklist.models

import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceMetric

data class AppDataRetrieval (override var message : String? = "" ,
                                  override val eventName: String = "API_DATA_RETRIEVAL",
                                  val interaction :CustomerInteraction<*>? = null) :
    LoggingEvent(message, eventName, mutableMapOf(LogKey.Duration.key
        to (interaction?.metric as? PerformanceMetric)?.duration.let { it ?:-1L }.toString()))
