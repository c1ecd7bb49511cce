/*
 * Publishes analytics events for the More tab through an injectable SegmentAnalyticsInterface.
 * Every event carries screen "more_tab" and scope_area "navigation". The viewed event holds only
 * those two keys, and the click events add ui_action and ui_object_detail.
 */
package com.intuit.turbotaxuniversal.bottomnav.beacons

import com.intuit.turbotax.mobile.common.BeaconConstants
import com.intuit.turbotaxuniversal.analytics.SegmentAnalyticsInterface
import com.intuit.turbotaxuniversal.appshell.analytics.EventPublisher

class MoreTabBeacons(
    private val eventPublisher: SegmentAnalyticsInterface = EventPublisher
) {
    private val screen = "more_tab"
    private val scope = "navigation"

    fun moreTabViewed() {
        eventPublisher.publish(
            BeaconConstants.EventType.VIEWED,
            mapOf(
                "screen" to screen,
                "scope_area" to scope,
            )
        )
    }

    /**
     * item is passed through unchanged as ui_object_detail, so the caller decides the label text.
     */
    fun selectMoreItem(item: String) {
        eventPublisher.publish(
            BeaconConstants.EventType.CLICKED,
            mapOf(
                "screen" to screen,
                "scope_area" to scope,
                "ui_action" to BeaconConstants.EventType.CLICKED,
                "ui_object_detail" to item
            )
        )
    }

    /**
     * Has the same shape as selectMoreItem, with the fixed detail "signOut".
     */
    fun signOutClicked() {
        eventPublisher.publish(
            BeaconConstants.EventType.CLICKED,
            mapOf(
                "screen" to screen,
                "scope_area" to scope,
                "ui_action" to BeaconConstants.EventType.CLICKED,
                "ui_object_detail" to "signOut"
            )
        )
    }
}
