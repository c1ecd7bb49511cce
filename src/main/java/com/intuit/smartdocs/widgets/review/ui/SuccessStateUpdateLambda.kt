/*
 * Click handler that logs the update press, sends an analytics event for the review feature and
 * then asks the field list view model to update its fields.
 */
package com.intuit.smartdocs.widgets.review.ui

import com.intuit.smartdocs.helpers.AnalyticsHelper
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.widgets.review.viewmodel.FieldListViewModel

internal class SuccessStateUpdateLambda(
  private val fieldListViewModel: FieldListViewModel,
) : Function0<Unit> {
  override fun invoke() {
    LoggerHelper.logDebug("Update button clicked")
    AnalyticsHelper.trackAnalyticsEvent(
      AnalyticsHelper.REVIEW_WIDGET_UPDATE_FIELD_VALUES_CTA_CLICKED,
      featureName = "smartdocs/review",
    )
    // This call runs after logging and tracking, so the event is already sent if the update fails.
    fieldListViewModel.updateFields()
  }
}
