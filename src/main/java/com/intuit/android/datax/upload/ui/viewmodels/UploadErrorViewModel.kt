/*
 * Sends the upload error screen's analytics beacons, a VIEWED event on display and an ENGAGED
 * click for its button, both tagged with the companion's screen and scope_area values.
 */
package com.intuit.android.datax.upload.ui.viewmodels

import androidx.lifecycle.ViewModel

import com.intuit.android.datax.upload.utils.BeaconConstants
import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate

class UploadErrorViewModel(
    private val analytics: IAnalyticsDelegate
) : ViewModel() {

    fun beaconUploadErrorScreenViewed() {
        analytics.trackEvent(
            "VIEWED",
            mapOf(
                "screen" to SCREEN_ID,
                "scope_area" to SCOPE_AREA_VALUE
            )
        )
    }

    /**
     * The button is reported with ui_object_detail "continue", as on the success screen, so only
     * the screen value tells the two clicks apart.
     */
    fun beaconTryAgainButton() {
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
        const val SCREEN_ID = "try_again"
        const val SCOPE_AREA_VALUE = "sharesheet"
    }
}
