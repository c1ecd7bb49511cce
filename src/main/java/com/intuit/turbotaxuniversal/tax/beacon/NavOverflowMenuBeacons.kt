/*
 * Publishes analytics events for the top navigation overflow menu: the menu being viewed, the
 * button that opens it, and taps on the price preview, notification bell and close controls inside
 * it. Each method sends one call through the injected SegmentAnalyticsInterface with a fresh
 * property map; scope_area is top_nav throughout. Only pageViewed uses the VIEWED type; the tap
 * handlers send ENGAGED and record the click as the CLICKED value in ui_action.
 */
package com.intuit.turbotaxuniversal.tax.beacon

import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.platform.analytics.BeaconConstants
import javax.inject.Inject

class NavOverflowMenuBeacons@Inject constructor(private val segmentAnalyticsInterface: SegmentAnalyticsInterface) {

    /*
     * TT Mobile Android Segment: Overflow Menu
     */

    fun pageViewed() =
        segmentAnalyticsInterface.publish(
            BeaconConstants.EventType.VIEWED,
            mapOf(
                "screen" to SCREEN_OVERFLOW_MENU,
                "scope_area" to TOP_NAV
            )
        )

    /*
     * TT Mobile Android Segment: Overflow Menu CTA
     */
    fun onOverflowMenuClicked() {
        // Tapping the overflow button itself sends no screen key, and it is the only event here
        // that adds event_sender_name.
        segmentAnalyticsInterface.publish(
            BeaconConstants.EventType.ENGAGED,
            mapOf(
                "scope_area" to TOP_NAV,
                "ui_object_detail" to OVERFLOW,
                "ui_object" to "button",
                "ui_action" to BeaconConstants.EventType.CLICKED.value,
                "event_sender_name" to "ttmobile"
            )
        )
    }

    /**
     * Screen is the overflow menu, since the tap happens inside the open menu.
     */
    fun onPricePreviewClicked() {
        segmentAnalyticsInterface.publish(
            BeaconConstants.EventType.ENGAGED,
            mapOf(
                "scope_area" to TOP_NAV,
                "screen" to SCREEN_OVERFLOW_MENU,
                "ui_object_detail" to PRICE_PREVIEW_ACCESS_BUTTON,
                "ui_object" to "button",
                "ui_action" to BeaconConstants.EventType.CLICKED.value
            )
        )
    }

    /**
     * The badge count is embedded in text, so a count of 3 gives screen_object_state
     * "notification_bell_icon_count: 3"; zero or negative counts are passed through unchanged.
     */
    fun onNotificationClicked(notificationBadgeNumber: Int) {
        segmentAnalyticsInterface.publish(
            BeaconConstants.EventType.ENGAGED,
            mapOf(
                "scope_area" to TOP_NAV,
                "screen" to SCREEN_OVERFLOW_MENU,
                "ui_object_detail" to OBJECT_DETAIL_BELL_ICON,
                "ui_object" to "button",
                "ui_action" to BeaconConstants.EventType.CLICKED.value,
                "screen_object_state" to "notification_bell_icon_count: $notificationBadgeNumber"
            )
        )
    }

    /**
     * Same shape as onPricePreviewClicked, differing only in ui_object_detail.
     */
    fun onCloseClicked() {
        segmentAnalyticsInterface.publish(
            BeaconConstants.EventType.ENGAGED,
            mapOf(
                "scope_area" to TOP_NAV,
                "screen" to SCREEN_OVERFLOW_MENU,
                "ui_object_detail" to OBJECT_DETAIL_CLOSE_BUTTON,
                "ui_object" to "button",
                "ui_action" to BeaconConstants.EventType.CLICKED.value
            )
        )
    }

    /**
     * TOP_NAV and OVERFLOW also appear, with the same literal values, in SearchBeacons and
     * TdaBeacon.
     */
    companion object {
        private const val SCREEN_OVERFLOW_MENU = "overflow_menu"
        private const val TOP_NAV = "top_nav"
        private const val PRICE_PREVIEW_ACCESS_BUTTON = "price_preview_access_button"
        private const val OBJECT_DETAIL_BELL_ICON = "bell_icon"
        private const val OBJECT_DETAIL_CLOSE_BUTTON = "close"
        private const val OVERFLOW = "overflow"
    }
}
