package com.intuit.identity

/** Callback to receive metric events from the Metric Event Broadcasters. */
interface MetricEventBroadcasterDelegate {

    /**
     * This function is invoked whenever an [IdentityMetricEvent] is created.
     *
     * @param event The [IdentityMetricEvent] that occurred.
     */
    fun eventOccurred(event: IdentityMetricEvent)
}
