/*
 * Reports a tap on the continue button of the sharesheet try-again screen as one analytics event
 * through the injected delegate. The event carries fixed screen, scope-area, object and detail
 * values, so each tap sends the same payload.
 */
package com.intuit.turbotaxuniversal.startup.activity.sharesheet.analytics

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.turbotax.platform.analytics.BeaconConstants
import javax.inject.Inject

class SharesheetUploadAgainAnalytics @Inject constructor(private val analytics: IAnalyticsDelegate) :
        SharesheetUploadAgainAnalyticsInterface {

    companion object {
        const val SCREEN_ID = "try_again"
        const val SCOPE_AREA_VALUE = "sharesheet"
        const val UI_OBJECT_DETAIL = "continue_to_document"

    }
    override fun onContinueClicked() {
        val map = mapOf(
            "screen" to SCREEN_ID,
            "scope_area" to SCOPE_AREA_VALUE,
            "ui_object" to "button",
            "ui_action" to BeaconConstants.EventType.CLICKED.value,
            "ui_object_detail" to UI_OBJECT_DETAIL
        )

        // The event name is the name of the ENGAGED enum constant, while the click type goes
        // inside the map as the CLICKED value.
        analytics.trackEvent(BeaconConstants.EventType.ENGAGED.name, map)
    }

}
