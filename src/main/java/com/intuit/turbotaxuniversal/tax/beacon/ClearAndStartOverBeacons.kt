/*
 * Publishes analytics events for the clear-and-start-over screen: one viewed event and one click
 * event per button tap. Both calls go through the injected SegmentAnalyticsInterface and carry the
 * same screen and scope_area values.
 */
package com.intuit.turbotaxuniversal.tax.beacon

import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.platform.analytics.BeaconConstants
import javax.inject.Inject

class ClearAndStartOverBeacons @Inject constructor(private val eventPublisher: SegmentAnalyticsInterface) {

    /**
     * These two values are shared by pageViewed and buttonClicked, so events from this screen can
     * be grouped by screen and scope_area.
     */
    private val screen = "ClearAndStartOver"
    private val scope = "navigation"

    /*
     * TT Mobile Android Segment: Clear and start over > Viewed
     */
    fun pageViewed() =
        eventPublisher.publish(
            BeaconConstants.EventType.VIEWED,
            mapOf(
                "screen" to screen,
                "scope_area" to scope
            )
        )

    /*
     * TT Mobile Android Segment: Clear and start over > CTA Actions
     */
    fun buttonClicked(detail: String) =
        eventPublisher.publish(
            BeaconConstants.EventType.CLICKED,
            mapOf(
                "action" to "engaged",
                "object" to "content",
                "screen" to screen,
                "scope_area" to scope,
                "ui_action" to BeaconConstants.EventType.CLICKED,
                "ui_object" to "button",
                "ui_object_detail" to detail
            )
        )
}
