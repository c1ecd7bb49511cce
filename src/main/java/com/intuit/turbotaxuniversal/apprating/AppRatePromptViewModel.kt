/*
 * Extends the base rating view model so that the prompt's buttons also update AppRating.
 */
package com.intuit.turbotaxuniversal.apprating

import android.content.Context

import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData

/**
 * ViewModel for the dialogue asking users to rate the app
 */
class AppRatePromptViewModel (
    private val context: Context,
    unifiedShellData: UnifiedShellData,
    private val appRating: AppRating
) : AppRateViewModel(unifiedShellData, appRating) {

    override fun onPositiveButtonClick(buttonText: String) {
        super.onPositiveButtonClick(buttonText)
        // Accepting ignores this screen for this AppRating instance and also persists REVIEWED,
        // which later stops the legacy flow.
        appRating.stopPrompting(screenId)
        appRating.reviewGiven()
    }

    override fun onNegativeButtonClick(buttonText: String) {
        super.onNegativeButtonClick(buttonText)
        // Declining only adds the screen to the in-memory ignore set; nothing is written to
        // preferences.
        appRating.stopPrompting(screenId)
    }
}
