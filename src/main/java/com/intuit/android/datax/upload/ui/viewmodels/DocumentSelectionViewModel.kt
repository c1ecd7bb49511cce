/*
 * Sends analytics beacons for the document selection screen through the injected analytics
 * delegate. Each method makes one trackEvent call. The call is either a VIEWED event for the
 * screen itself or an ENGAGED click event that names the control tapped. Every event carries the
 * same screen and scope_area values from the companion object.
 */
package com.intuit.android.datax.upload.ui.viewmodels

import androidx.lifecycle.ViewModel

import com.intuit.android.datax.upload.utils.BeaconConstants
import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate

class DocumentSelectionViewModel(
    private val analytics: IAnalyticsDelegate,
) : ViewModel() {

    fun beaconDocumentSelectionScreenViewed() {
        analytics.trackEvent(
            "VIEWED",
            mapOf(
                "screen" to SCREEN_ID,
                "scope_area" to SCOPE_AREA_VALUE
            )
        )
    }

    /**
     * fileType is passed through unchanged as screen_object_state, so this is the only event here
     * whose content depends on the caller.
     */
    fun beaconUploadMyFormAction(fileType: String) {
        analytics.trackEvent(
            "ENGAGED",
            mapOf(
                "screen" to SCREEN_ID,
                "scope_area" to SCOPE_AREA_VALUE,
                "ui_object" to "button",
                "ui_action" to BeaconConstants.EventType.CLICKED.value,
                "ui_object_detail" to "upload",
                "screen_object_state" to fileType
            )
        )
    }

    /**
     * This method and the next report clicks on links rather than a button, and they differ only
     * in ui_object_detail.
     */
    fun beaconPonNotSeeMyDocumentType() {
        analytics.trackEvent(
            "ENGAGED",
            mapOf(
                "screen" to SCREEN_ID,
                "scope_area" to SCOPE_AREA_VALUE,
                "ui_object" to "link",
                "ui_action" to BeaconConstants.EventType.CLICKED.value,
                "ui_object_detail" to "dont_see_my_document_type"
            )
        )
    }

    fun beaconPonMultipleFilesUpload() {
        analytics.trackEvent(
            "ENGAGED",
            mapOf(
                "screen" to SCREEN_ID,
                "scope_area" to SCOPE_AREA_VALUE,
                "ui_object" to "link",
                "ui_action" to BeaconConstants.EventType.CLICKED.value,
                "ui_object_detail" to "can_i_upload_multiple_files_at_once"
            )
        )
    }

    companion object {
        const val SCREEN_ID = "doc_upload"
        const val SCOPE_AREA_VALUE = "sharesheet"
    }
}
