/*
 * Declares the single hook fired when the continue button is clicked.
 */
package com.intuit.turbotaxuniversal.startup.activity.sharesheet.analytics

interface SharesheetUploadAgainAnalyticsInterface {
    fun onContinueClicked()
}
