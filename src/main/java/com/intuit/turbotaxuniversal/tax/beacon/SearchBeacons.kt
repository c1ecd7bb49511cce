/*
 * Publishes one ENGAGED analytics event when the search button in the top navigation is tapped,
 * through the injected SegmentAnalyticsInterface.
 */
package com.intuit.turbotaxuniversal.tax.beacon

import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.platform.analytics.BeaconConstants
import javax.inject.Inject

class SearchBeacons @Inject constructor(private val eventPublisher: SegmentAnalyticsInterface) {

    /**
     * SEARCH fills both sub_scope_area and ui_object_detail. There is no screen key.
     */
    fun searchClicked() =
        eventPublisher.publish(
            BeaconConstants.EventType.ENGAGED,
            mapOf(
                "scope_area" to TOP_NAV,
                "sub_scope_area" to SEARCH,
                "ui_object_detail" to SEARCH,
                "ui_object" to "button",
                "ui_action" to BeaconConstants.EventType.CLICKED.value,
                "event_sender_name" to "ttmobile"
            )
        )

    companion object {
        private const val TOP_NAV = "top_nav"
        private const val SEARCH = "search"
    }
}
