/*
 * Reacts to the outcome of a field update in review mode. A null state is only logged as a
 * warning. Any non-null state is logged and, when the review mode is BOTH, collapses the field
 * sheet and shows the success snackbar; an error state also submits the update-failed event.
 */
package com.intuit.smartdocs.widgets.preview

import com.intuit.fdp.android.documentservice.utils.SmartDocsEvents
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.helpers.submitEventCallback
import com.intuit.smartdocs.statemgmt.UiState
import com.intuit.smartdocs.widgets.review.ReviewWidget
import kotlinx.coroutines.CoroutineScope

internal class ReviewUpdateHandler(
    private val scope: CoroutineScope,
    private val fragment: DocumentPreviewCoreFragment
) {
    suspend fun update(state: UiState<*>?) {
        if (state != null) {
            LoggerHelper.logDebug("smartdocs/review : Update successful")
            if (fragment.reviewMode == ReviewWidget.Companion.ReviewMode.BOTH) {
                fragment.handleFieldUpdateSuccess()
            }
            // The failure event is submitted only for an error state, whatever the review mode.
            if (state is UiState.Error<*>) submitEventCallback(fragment.widgetIdKey, "smartdocs/review", SmartDocsEvents.EVENT_REVIEW_UPDATE_FAILED)
        } else {
            LoggerHelper.logWarn("smartdocs/review: Update response is null..")
        }
    }
}
