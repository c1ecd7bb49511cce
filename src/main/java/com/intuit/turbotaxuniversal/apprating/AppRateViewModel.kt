package com.intuit.turbotaxuniversal.apprating

import androidx.lifecycle.ViewModel

import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData
import com.intuit.turbotaxuniversal.logging.Logger

/**
 * Base ViewModel for any app rating screens
 */
open class AppRateViewModel (
    private val unifiedShellData: UnifiedShellData,
    private val appRating: AppRating
) : ViewModel() {
    /**
     * Stays empty until screenTitle is set, so log lines written before that lack the page and
     * title prefix.
     */
    private var logScreenInfo: String = ""

    var screenTitle = ""
        set(value) {
            field = value
            // Uses screenId read at set time; for example page "p1" and title "Rate" give "p1:
            // Dialog-Rate: ".
            logScreenInfo = screenId + ": Dialog-" + screenTitle + ": "
        }

    internal val screenId: String get() {
        // The page that AppRating prompts for, so the ignore set keys on the id it checks; else
        // the page id, a blank one replaced so logs and the ignore set never key on an empty string.
        return appRating.appRatingRequestScreenId ?: unifiedShellData.pageId.ifEmpty { "page_id_not_available" }
    }

    fun onScreenViewed() {
        Logger.i(
            Logger.Type.ALL,
            "AppRating",
            logScreenInfo + " viewed"
        )
    }

    open fun onNegativeButtonClick(buttonText: String) {
        Logger.i(
            Logger.Type.ALL,
            "AppRating",
            logScreenInfo + " " + buttonText + " clicked"
        )
    }

    open fun onPositiveButtonClick(buttonText: String) {
        Logger.i(
            Logger.Type.ALL,
            "AppRating",
            logScreenInfo + " " + buttonText + " clicked"
        )
    }

    fun onScreenDismissed() {
        Logger.i(
            Logger.Type.ALL,
            "AppRating",
            logScreenInfo + " dismissed"
        )
        // Dismissal counts as a decline for this page for the rest of the session.
        appRating.stopPrompting(screenId)
    }
}
