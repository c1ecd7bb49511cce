/*
 * Forwards the upload-again screen's continue tap to the analytics interface passed through the
 * injected constructor, and keeps no state of its own.
 */
package com.intuit.turbotaxuniversal.startup.activity.sharesheet

import androidx.lifecycle.ViewModel
import com.intuit.turbotaxuniversal.startup.activity.sharesheet.analytics.SharesheetUploadAgainAnalyticsInterface
import javax.inject.Inject

class SharesheetUploadAgainViewModel @Inject constructor(
    private val analyticsInterface: SharesheetUploadAgainAnalyticsInterface,
) : ViewModel() {
    fun onContinueClicked() {
        analyticsInterface.onContinueClicked()
    }
}
