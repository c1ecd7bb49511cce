package com.intuit.uxfabric.analytics

/**
 * A simple data holder class for analytics
 *
 * @property eventName the event name
 * @property eventData the contextual data associated with the event
 * @property context Adobe Analytics context
 *
 */
class AnalyticsData(var eventName: String, val eventData: MutableMap<String, Any?>?, val context: MutableMap<String, Any?>?)
