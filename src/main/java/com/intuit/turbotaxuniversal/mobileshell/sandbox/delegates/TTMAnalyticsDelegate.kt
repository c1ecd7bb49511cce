/*
 * Routes shell analytics calls to the Segment publisher as a typed beacon event, a generic event
 * or a web event. The context overload checks the originating platform first. track flattens a
 * StandardEvent into parameters and then reuses the named-event path.
 */
package com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates

import com.intuit.appshellwidgetinterface.Analytics.StandardEvent
import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.platform.analytics.BeaconConstants

class TTMAnalyticsDelegate constructor(
    private val eventPublisher: SegmentAnalyticsInterface,
) : IAnalyticsDelegate {
    override fun trackEvent(eventName: String) {
        // Not Implemented
    }

    /**
     * Calls with null eventData are dropped. If eventName matches no BeaconConstants.EventType
     * constant exactly, valueOf throws IllegalArgumentException, and the event is sent as a
     * generic event under the raw name.
     */
    override fun trackEvent(eventName: String, eventData: Map<String, Any>?) {
        eventData?.let {
            try {
                eventPublisher.publish(
                    eventType = BeaconConstants.EventType.valueOf(eventName),
                    properties = eventData
                )
            } catch (ex: IllegalArgumentException) {
                eventPublisher.publishGenericEvent(
                    eventType = eventName,
                    properties = eventData
                )
            }
        }
    }

    override fun trackEvent(eventName: String, eventData: Map<String, Any>?, context: Map<String, Any>?) {
        eventData?.let {
            // Only the exact string "Web" routes to the web publisher; a missing context or any
            // other value takes the typed or generic path.
            if (context?.get("originatingPlatform") == "Web") {
                publishWebShellEvent(eventData)
            } else {
                trackEvent(eventName, eventData)
            }
        }
    }

    override fun track(event: StandardEvent, eventData: Map<String, Any>?) {
        // Entries in eventData overwrite same-named keys from the event's own map.
        val analyticsParameters: MutableMap<String, Any> = event.asMap()
        eventData?.let {
            analyticsParameters.putAll(eventData)    // add event data
        }
        trackEvent(event.name, analyticsParameters)
    }

    fun publishWebShellEvent(payload: Map<String, Any>) {
        eventPublisher.publishWebEvent(eventMap = payload.toMutableMap())
    }
}
