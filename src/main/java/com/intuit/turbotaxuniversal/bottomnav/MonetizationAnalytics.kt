/*
 * Publishes analytics events about the monetization button through the injected publisher. Each
 * method sends a map with screen, ui_action and ui_object_detail keys, built from the button text
 * and screen id it is given.
 */
package com.intuit.turbotaxuniversal.bottomnav

import com.intuit.turbotax.mobile.common.BeaconConstants
import com.intuit.turbotaxuniversal.analytics.SegmentAnalyticsInterface
import javax.inject.Inject

class MonetizationAnalytics @Inject constructor(
    private val eventPublisher: SegmentAnalyticsInterface
) {
    /**
     * Hidden events use event type VIEWED with ui_action CLOSED, so only ui_action tells a hidden
     * event apart from a shown one.
     */
    fun monetizationHidden(buttonText: String, screenId: String) {
        eventPublisher.publish(
            BeaconConstants.EventType.VIEWED,
            mapOf(
                "screen" to screenId,
                "ui_action" to BeaconConstants.EventType.CLOSED,
                "ui_object_detail" to buttonText
            )
        )
    }

    fun monetizationShown(buttonText: String, screenId: String) {
        eventPublisher.publish(
            BeaconConstants.EventType.VIEWED,
            mapOf(
                "screen" to screenId,
                "ui_action" to BeaconConstants.EventType.VIEWED,
                "ui_object_detail" to buttonText
            )
        )
    }

    /**
     * Clicks use CLICKED both as the event type and as the ui_action.
     */
    fun monetizationClicked(buttonText: String, screenId: String) {
        eventPublisher.publish(
            BeaconConstants.EventType.CLICKED,
            mapOf(
                "screen" to screenId,
                "ui_action" to BeaconConstants.EventType.CLICKED,
                "ui_object_detail" to buttonText
            )
        )
    }
}
