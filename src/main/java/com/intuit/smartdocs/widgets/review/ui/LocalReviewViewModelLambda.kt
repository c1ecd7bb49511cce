/*
 * Supplies no view model: invoking it always throws IllegalStateException, so a real instance must
 * come from elsewhere.
 */
package com.intuit.smartdocs.widgets.review.ui

import com.intuit.smartdocs.widgets.review.viewmodel.DocumentReviewViewModel

internal object LocalReviewViewModelLambda : Function0<DocumentReviewViewModel> {
  override fun invoke(): DocumentReviewViewModel {
    throw IllegalStateException("No Viewmodel provided".toString())
  }
}
