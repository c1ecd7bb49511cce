/*
 * Publishes one CLICKED analytics event when the help button in the header is tapped, through the
 * injected SegmentAnalyticsInterface.
 */
package com.intuit.turbotaxuniversal.tax.beacon

import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.platform.analytics.BeaconConstants
import javax.inject.Inject

class TdaBeacon @Inject constructor(private val eventPublisher: SegmentAnalyticsInterface) {

    //CTA
    fun buttonClicked() {
        // No screen key is sent. Besides ui_object_detail, the payload carries object_detail
        // "help_panel".
        eventPublisher.publish(
            BeaconConstants.EventType.CLICKED,
            mapOf("ui_object" to "button",
                "ui_action" to BeaconConstants.EventType.CLICKED.value,
                "ui_object_detail" to HELP,
                "ui_access_point" to HEADER,
                "scope_area" to PANEL,
                "object_detail" to HELP_PANEL,
                "action" to "engaged",
                "object" to "content")
        )
    }

    /**
     * PANEL holds "top_nav", the same scope_area value the search and overflow beacons use.
     */
    companion object {
        private const val HELP = "help"
        private const val PANEL = "top_nav"
        private const val HEADER = "header"
        private const val HELP_PANEL = "help_panel"
    }

}
