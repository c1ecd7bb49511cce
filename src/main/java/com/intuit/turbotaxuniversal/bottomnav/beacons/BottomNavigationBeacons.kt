/*
 * Publishes analytics events for the bottom navigation bar through a SegmentAnalyticsInterface,
 * which defaults to EventPublisher and can be replaced through the constructor. Each method builds
 * a new map of string keys and passes it with an event type to publish. The class holds no mutable
 * state, so its methods can be called in any order.
 */
package com.intuit.turbotaxuniversal.bottomnav.beacons

import com.intuit.turbotax.mobile.common.BeaconConstants
import com.intuit.turbotaxuniversal.analytics.SegmentAnalyticsInterface
import com.intuit.turbotaxuniversal.appshell.analytics.EventPublisher

class BottomNavigationBeacons(
    private val eventPublisher: SegmentAnalyticsInterface = EventPublisher
) {
    private val screen = "bottom_navigation"
    private val scopeArea = "navigation"

    /**
     * The declaration order here sets the order of names in page_experience.
     */
    enum class Tab{ TAX_HOME, DOCUMENTS, MORE }

    /**
     * page_experience joins every Tab name with "|" and lowercases the result, giving
     * "tax_home|documents|more".
     */
    fun bottomNavigationViewed() {
        eventPublisher.publish(
            BeaconConstants.EventType.VIEWED,
            mapOf(
                "screen" to screen,
                "scope_area" to scopeArea,
                "page_experience" to Tab.values().joinToString("|").lowercase()
            )
        )
    }

    /**
     * ui_object_detail is the tapped tab's name in lowercase, so DOCUMENTS gives "documents". The
     * event repeats the same page_experience string as the viewed event.
     */
    fun tabTapped(tabThatWasTapped: Tab) {
        eventPublisher.publish(
            BeaconConstants.EventType.CLICKED,
            mapOf(
                "screen" to screen,
                "scope_area" to scopeArea,
                "ui_access_point" to "pinned_bottom",
                "ui_action" to BeaconConstants.EventType.CLICKED,
                "ui_object_detail" to tabThatWasTapped
                    .name
                    .lowercase(),
                "page_experience" to Tab.values().joinToString("|").lowercase()
            )
        )
    }

    /**
     * Unlike the other events, this one reports screen "navigation_bar" instead of the shared
     * screen field and sends the fixed label "< Tax Home". It has no page_experience or
     * ui_access_point.
     */
    fun taxHomePressed() {
        eventPublisher.publish(
            BeaconConstants.EventType.CLICKED,
            mapOf(
                "screen" to "navigation_bar",
                "scope_area" to scopeArea,
                "ui_action" to BeaconConstants.EventType.CLICKED,
                "ui_object_detail" to "< Tax Home"
            )
        )
    }
}
