package com.intuit.identity

/** Information about a metric event. */
data class MetricEventInfo(

    /** Additional details and metadata about this metric event. */
    val attributes: Map<String, Any>,

    /** Context for when this metric event occurred. */
    val context: Map<String, Any>
)
