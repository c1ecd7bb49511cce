/*
 * Publishes click analytics events for the pinned bottom navigation bar through the injected
 * SegmentAnalyticsInterface. Each method builds a fresh property map and sends it with the CLICKED
 * event type. No state is kept between calls, so the methods can be called in any order.
 */
package com.intuit.turbotaxuniversal.tax.beacon

import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.platform.analytics.BeaconConstants
import com.intuit.turbotaxuniversal.tax.Tab
import javax.inject.Inject

class BottomNavigationBeacons @Inject constructor(private val eventPublisher: SegmentAnalyticsInterface) {

    /**
     * ui_object_detail is the lowercased enum name of the tapped tab. page_experience joins the
     * string form of every Tab constant with "|" and lowercases the result, so constants A and B
     * would give "a|b"; it is rebuilt on every call.
     */
    fun tabTapped(tabThatWasTapped: Tab) =
        eventPublisher.publish(
            BeaconConstants.EventType.CLICKED,
            mapOf(
                "screen" to SCREEN,
                "scope_area" to SCOPE_AREA,
                "ui_access_point" to "pinned_bottom",
                "ui_action" to BeaconConstants.EventType.CLICKED.value,
                "ui_object_detail" to tabThatWasTapped.name.lowercase(),
                "page_experience" to Tab.values().joinToString(separator = "|").lowercase()
            )
        )

    /**
     * Same payload as tabTapped, but ui_object_detail is the fixed "account" rather than a Tab
     * name.
     */
    fun accountTabTapped() =
        eventPublisher.publish(
            BeaconConstants.EventType.CLICKED,
            mapOf(
                "screen" to SCREEN,
                "scope_area" to SCOPE_AREA,
                "ui_access_point" to "pinned_bottom",
                "ui_action" to BeaconConstants.EventType.CLICKED.value,
                "ui_object_detail" to TAB_ACCOUNT_UI_OBJECT_DETAIL,
                "page_experience" to Tab.values()
                    .joinToString(separator = "|").lowercase()
            )
        )

    /**
     * Uses its own screen value and sends neither ui_access_point nor page_experience.
     */
    fun taxHomePressed() =
        eventPublisher.publish(
            BeaconConstants.EventType.CLICKED,
            mapOf(
                "screen" to "navigation_bar",
                "scope_area" to SCOPE_AREA,
                "ui_action" to BeaconConstants.EventType.CLICKED,
                "ui_object_detail" to "< Tax Home"
            )
        )

    companion object {
        private const val SCREEN = "bottom_navigation"
        private const val SCOPE_AREA = "bottom_nav"

        private const val TAB_ACCOUNT_UI_OBJECT_DETAIL = "account"
    }
}
