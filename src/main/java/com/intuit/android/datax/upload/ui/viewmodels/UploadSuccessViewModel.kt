/*
 * Sends the upload success screen's analytics beacons, a VIEWED event on display and an ENGAGED
 * click for its continue button, tagged with screen doc_review.
 */
package com.intuit.android.datax.upload.ui.viewmodels

import androidx.lifecycle.ViewModel

import com.intuit.android.datax.upload.utils.BeaconConstants
import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate

class UploadSuccessViewModel(
    private val analytics: IAnalyticsDelegate,
) : ViewModel() {

    fun beaconUploadSuccessScreenViewed() {
        analytics.trackEvent(
            "VIEWED",
            mapOf(
                "screen" to SCREEN_ID,
                "scope_area" to SCOPE_AREA_VALUE
            )
        )
    }

    /**
     * The click records the button type and the CLICKED action value from BeaconConstants
     * alongside the shared screen and scope_area.
     */
    fun beaconUploadSuccessContinue() {
        analytics.trackEvent(
            "ENGAGED",
            mapOf(
                "screen" to SCREEN_ID,
                "scope_area" to SCOPE_AREA_VALUE,
                "ui_object" to "button",
                "ui_action" to BeaconConstants.EventType.CLICKED.value,
                "ui_object_detail" to "continue"
            )
        )
    }

    companion object {
        const val SCREEN_ID = "doc_review"
        const val SCOPE_AREA_VALUE = "sharesheet"
    }
}
