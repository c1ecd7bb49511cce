/*
 * Reports analytics for the document checklist introduction screen: each of its two methods
 * forwards one user event to the injected analytics interface, and the view model holds no state
 * of its own.
 */
package com.intuit.turbotaxuniversal.documents.docChecklist

import androidx.lifecycle.ViewModel
import com.intuit.turbotax.feature.docchecklist.analytics.DocumentChecklistAnalyticsInterface
import javax.inject.Inject

class DocumentChecklistIntroductionViewModel @Inject constructor(private val documentChecklistAnalytics: DocumentChecklistAnalyticsInterface): ViewModel() {

    fun onContinueClicked() {
        documentChecklistAnalytics.onTransitionContinueClicked()
    }

    fun onDialogShown() {
        documentChecklistAnalytics.onTransitionScreenViewed()
    }
}
