/*
 * Contract for identifying the user and publishing typed events with a property map.
 */
package com.intuit.turbotaxuniversal.analytics

import com.intuit.turbotax.mobile.common.BeaconConstants

interface SegmentAnalyticsInterface {

    fun identity(userId: String)
    fun publish(eventType: BeaconConstants.EventType, properties: Map<out String, Any>)
}
