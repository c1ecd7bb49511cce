/*
 * Declares an analytics publisher contract that sets the user's identity, publishes typed, web or
 * free-form events with nullable property values, flushes, and keeps experiment payloads.
 */
package com.intuit.turbotax.mobile.analytics

import com.intuit.turbotax.platform.analytics.BeaconConstants

interface SegmentAnalyticsInterface {

    fun identity(userId: String?)

    fun flush()

    fun publish(eventType: BeaconConstants.EventType, properties: Map<String, Any?>)

    fun publishWebEvent(eventMap: MutableMap<String, Any?>)

    fun publishGenericEvent(eventType: String, properties: Map<String, Any?>)

    fun saveActiveExperiments(payload: String)
}
