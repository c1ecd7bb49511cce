/*
 * Click handler that logs the press, sends a reset analytics event, and passes the field states
 * and processed extracted data to handleReset.
 */
package com.intuit.smartdocs.widgets.review.ui

import androidx.compose.runtime.MutableState
import com.intuit.smartdocs.helpers.AnalyticsHelper
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.widgets.review.model.ProcessedExtractedData

internal class SuccessStateResetLambda(
  private val textFieldStates: List<MutableState<TextFieldState>>,
  private val processedExtractedData: ProcessedExtractedData,
  private val isEnabled: MutableState<Boolean>,
) : Function0<Unit> {
  override fun invoke() {
    LoggerHelper.logDebug("Reset button clicked")
    AnalyticsHelper.trackAnalyticsEvent(
      AnalyticsHelper.REVIEW_WIDGET_RESET_FIELD_VALUES_CTA_CLICKED,
      featureName = "smartdocs/review",
    )
    handleReset(textFieldStates, processedExtractedData)
    // This flag is cleared only after handleReset returns. If the reset throws, the shared enabled
    // flag keeps its earlier value.
    isEnabled.value = false
  }
}
