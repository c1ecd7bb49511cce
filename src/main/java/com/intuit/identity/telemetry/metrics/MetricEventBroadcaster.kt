package com.intuit.identity.telemetry.metrics

import com.intuit.identity.AssetAlias
import com.intuit.iip.common.filterNotNull
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsEventName

/**
 * A class responsible for broadcasting metric events to MetricsEventBroadcaster (SPC).
 *
 * @param assetAlias The asset alias associated with the event.
 */
internal class MetricEventBroadcaster(
    private val assetAlias: AssetAlias,
    private val metricsEventBroadcaster: MetricsEventBroadcaster = MetricsEventBroadcaster
) {

    /**
     * Broadcasts the event to the MetricsEventBroadcaster (SPC) with the specified attributes
     *
     * @param eventName The name of the event.
     * @param attributes A map of attribute names to their corresponding values.
     */
    fun broadcast(eventName: MetricsEventName, attributes: Map<MetricsAttributeName, Any?>) {
        // Null-valued attributes are dropped before conversion, so a null never becomes the string
        // "null"; every remaining value is sent as its toString(). An empty map yields an event
        // with no attributes. Event name and asset alias are passed as their raw values.
        metricsEventBroadcaster.broadcastEvent(
            eventName = eventName.value,
            eventAttributes = attributes.filterNotNull()
                .mapValues { attribute -> attribute.value.toString() },
            offeringId = assetAlias.value
        )
    }
}
