/*
 * Publishes analytics events for the More and account tabs: a view, an item selection and a
 * sign-out click. The caller supplies the screen name on every call, usually one of the public
 * constants below, while scope_area is fixed.
 */
package com.intuit.turbotaxuniversal.tax.beacon

import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.platform.analytics.BeaconConstants
import javax.inject.Inject

class MoreTabBeacons @Inject constructor(private val eventPublisher: SegmentAnalyticsInterface) {

    /**
     * Shared by all three events as scope_area, whichever screen the caller passes.
     */
    private val scope = "navigation"

    /*
     * TT Mobile Android Segment: More tab
     */
    fun moreTabViewed(screen: String) =
        eventPublisher.publish(
            BeaconConstants.EventType.VIEWED,
            mapOf(
                "screen" to screen,
                "scope_area" to scope
            )
        )

    /*
     * TT Mobile Android Segment: More Tab > Select Item
     */
    fun selectMoreItem(detail: String, screen: String) =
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

    /*
     * TT Mobile Android Segment: Sign Out (CLICK)
    */
    fun signOutClicked(screen: String) =
        eventPublisher.publish(
            BeaconConstants.EventType.CLICKED,
            mapOf(
                "screen" to screen,
                "scope_area" to scope,
                "ui_action" to BeaconConstants.EventType.CLICKED,
                "ui_object_detail" to "signOut"
            )
        )

    /**
     * Public so callers can pass a consistent screen value into moreTabViewed, selectMoreItem and
     * signOutClicked.
     */
    companion object{
        const val SCREEN_MORE_TAB = "more_tab"
        const val SCREEN_ACCOUNT_TAB = "account_tab"
    }
}
