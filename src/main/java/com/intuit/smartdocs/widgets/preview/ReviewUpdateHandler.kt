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
    /**
     * A null state is logged as a warning and triggers nothing else.
     */
    suspend fun update(state: UiState<*>?) {
        if (state != null) {
            LoggerHelper.logDebug("smartdocs/review : Update successful")
            // The field-update success handling runs only in BOTH review mode.
            if (fragment.reviewMode == ReviewWidget.Companion.ReviewMode.BOTH) {
                fragment.handleFieldUpdateSuccess()
            }
            // This event is submitted for every non-null state, whatever the review mode.
            submitEventCallback(fragment.widgetIdKey, "smartdocs/review", SmartDocsEvents.EVENT_REVIEW_UPDATE_FAILED)
        } else {
            LoggerHelper.logWarn("smartdocs/review: Update response is null..")
        }
    }
}
