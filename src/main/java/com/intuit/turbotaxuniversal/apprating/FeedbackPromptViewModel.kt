/*
 * Extends the shared app-rate view model so that declining this prompt also stops further
 * prompting after the base handling.
 */
package com.intuit.turbotaxuniversal.apprating

import android.content.Context
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData

class FeedbackPromptViewModel(
    private val context: Context,
    unifiedShellData: UnifiedShellData,
    private val appRating: AppRating
) : AppRateViewModel(unifiedShellData, appRating) {

    override fun onNegativeButtonClick(buttonText: String) {
        super.onNegativeButtonClick(buttonText)
        // Calls both stopPrompting overloads, first with this screen's screenId and then with no
        // argument.
        appRating.stopPrompting(screenId)
        appRating.stopPrompting()
    }
}
