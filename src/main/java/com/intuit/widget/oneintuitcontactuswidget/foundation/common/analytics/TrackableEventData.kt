package com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics

/**
 * The properties of one tracked analytics event, keyed by beacon field name.
 */
typealias TrackableEventData = Map<String, Any>
