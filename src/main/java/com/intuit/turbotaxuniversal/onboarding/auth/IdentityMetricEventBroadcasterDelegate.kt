/*
 * Forwards each identity SDK metric event to the analytics publisher as a generic event, passing
 * its name and attributes through unchanged.
 */
package com.intuit.turbotaxuniversal.onboarding.auth

import com.intuit.identity.IdentityMetricEvent
import com.intuit.identity.MetricEventBroadcasterDelegate
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface

class IdentityMetricEventBroadcasterDelegate(private val eventPublisher: SegmentAnalyticsInterface): MetricEventBroadcasterDelegate {
    override fun eventOccurred(event: IdentityMetricEvent) {
        eventPublisher.publishGenericEvent(event.name, event.attributes)
    }
}
