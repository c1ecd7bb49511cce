package com.intuit.turbotaxuniversal.appshell.analytics

import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.platform.analytics.BeaconConstants.EventType
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp

/* Thin wrapper around SegmentUtil methods. Analytics calls coming in through SegmentAnalyticsInterface
are delegated to SegmentUtil from here. */
class EventPublisher(private val segmentPublisher: SegmentUtil) : SegmentAnalyticsInterface {
    /* Identifies the user with Segment */
    override fun identity(userId:String?) {
        // Every call uses the application context, so publishing never holds an Activity
        // reference.
        // Segment identifies only a known user; a null id leaves the current identity as it is.
        userId?.let { segmentPublisher.identify(TurboTaxUniversalApp.getInstance().applicationContext, it) }
    }
    /* Entry point for typed analytics events */
    override fun publish(eventType: EventType, properties: Map<String, Any?>) {
        // Wrap in new Map since we can't alter the incomming immutable one
        val contextReadyProps = mutableMapOf<String, Any?>()

        // Default scope
        if(!contextReadyProps.containsKey("scope")) {
            // The default is written before the caller's properties are copied in, so a "scope"
            // key passed by the caller overwrites "turbotax" rather than being overwritten by it.
            contextReadyProps["scope"] = "turbotax"
        }

        // Copy over properties from call line
        contextReadyProps.putAll(properties)

        // Only VIEWED and the listed interaction types reach Segment. Any other EventType is
        // dropped silently, with no error and nothing queued.
        when (eventType) {
            // Page views and user interaction types have their own publish calls
            EventType.VIEWED -> trackPage(contextReadyProps)
            // Each of these types is passed on as the event itself, so one new interaction type
            // only needs adding to this list.
            EventType.ENGAGED, EventType.CLICKED, EventType.EDITED,
            EventType.SELECTED, EventType.SWIPED, EventType.SUBMITTED, EventType.CLOSED,
            EventType.TOGGLED -> {
                trackEvent(eventType, contextReadyProps)
            }
            // Ignore publish for remaining types
            else ->
                return
        }
    }

    /* Generic events come through this method; eventType is passed on as the event name */
    override fun publishGenericEvent(eventType: String, properties: Map<String, Any?>) {

        // Wrap in new Map since we can't alter the incomming immutable one
        val contextReadyProps = mutableMapOf<String, Any?>()

        // Default scope
        if(!contextReadyProps.containsKey("scope")) {
            // As in publish, the caller's own "scope" key wins over this default because putAll
            // runs afterwards.
            contextReadyProps["scope"] = "turbotax"
        }

        // Copy over properties from call line
        contextReadyProps.putAll(properties)

        // The string goes through unchanged as the event name. No filtering by type happens on
        // this path.
        trackGenericEvent(eventType, contextReadyProps)
    }

    /* Forwards web events to Segment */
    override fun publishWebEvent(eventMap: MutableMap<String, Any?>) {
        EventPublisher@this.segmentPublisher.trackWebEvent(TurboTaxUniversalApp.getInstance().applicationContext, eventMap)
    }

    /* Stores the active experiments payload */
    override fun saveActiveExperiments(payload: String) {
        segmentPublisher.activeExperimentsPayload = payload
    }

    /* Flushes any cached events to Segment. */
    override fun flush() {
        segmentPublisher.flush(TurboTaxUniversalApp.getInstance().applicationContext)
    }



    /*
     *
     * Wrapper methods for SegmentUtil, the underlying publish layer
     */

    private fun trackPage(properties: Map<String, Any?>) {
        segmentPublisher.trackPage(TurboTaxUniversalApp.getInstance().applicationContext, properties)
    }

    /**
     * The parameter is nullable, but publish only ever passes a non-null type from the when
     * branch.
     */
    private fun trackEvent(eventType: EventType, properties: Map<String, Any?>) {
        segmentPublisher.trackEvent(TurboTaxUniversalApp.getInstance().applicationContext, eventType, properties)
    }

    private fun trackGenericEvent(eventType: String, properties: Map<String, Any?>) {
        segmentPublisher.trackGenericEvent(TurboTaxUniversalApp.getInstance().applicationContext, eventType, properties)
    }

}
