/*
 * Sends an analytics event for the review feature each time the attached field gains focus.
 */
package com.intuit.smartdocs.widgets.review.ui

import androidx.compose.ui.focus.FocusState
import com.intuit.smartdocs.helpers.AnalyticsHelper

internal object ExtractedFieldComposableFocusLambda : Function1<FocusState, Unit> {
  override fun invoke(it: FocusState) {
    // Focus loss also reaches this callback, but it sends nothing.
    if (it.isFocused) {
      AnalyticsHelper.trackAnalyticsEvent(
        AnalyticsHelper.REVIEW_WIDGET_FIELD_SELECTED_BY_USER,
        featureName = "smartdocs/review",
      )
    }
  }
}
