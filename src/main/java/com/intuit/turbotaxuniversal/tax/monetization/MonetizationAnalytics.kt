/*
 * Publishes analytics beacons for a monetization element: a viewed event when it is shown and a
 * clicked event when it is tapped. Both events use the same property layout. They differ only in
 * event type, ui_action value and the suffix passed with the analytics id to appendUiObjectDetail.
 */
package com.intuit.turbotaxuniversal.tax.monetization

import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.platform.analytics.BeaconConstants
import com.intuit.turbotaxuniversal.appshell.analytics.appendUiObjectDetail
import javax.inject.Inject

class MonetizationAnalytics @Inject constructor(private val eventPublisher: SegmentAnalyticsInterface) {

    companion object {
        private const val SCOPE_AREA = "navigation"
        private const val SCREEN_TOP_NAV = "top_nav"
    }

    /**
     * screenId falls back to SCREEN_TOP_NAV when callers omit it, so events are tagged as top
     * navigation unless a screen is given.
     */
    fun monetizationShown(analyticsId: String, screenId: String = SCREEN_TOP_NAV) {
        eventPublisher.publish(
            eventType = BeaconConstants.EventType.VIEWED,
            properties = mapOf(
                "screen" to screenId,
                "scope_area" to SCOPE_AREA,
                "ui_action" to BeaconConstants.EventType.VIEWED.value,
                "ui_object_detail" to analyticsId.appendUiObjectDetail("seen")
            )
        )
    }

    fun monetizationClicked(analyticsId: String, screenId: String = SCREEN_TOP_NAV) {
        eventPublisher.publish(
            eventType = BeaconConstants.EventType.CLICKED,
            properties = mapOf(
                "screen" to screenId,
                "scope_area" to SCOPE_AREA,
                "ui_action" to BeaconConstants.EventType.CLICKED.value,
                "ui_object_detail" to analyticsId.appendUiObjectDetail("interaction")
            )
        )
    }
}
