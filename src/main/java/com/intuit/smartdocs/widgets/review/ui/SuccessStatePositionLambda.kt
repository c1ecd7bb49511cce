/*
 * Constraint block that aligns an element vertically with the positive reference's top and bottom
 * edges.
 */
package com.intuit.smartdocs.widgets.review.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SuccessStatePositionLambda(
  private val positiveText: ConstrainedLayoutReference,
  private val negativeText: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
  override fun invoke(it: ConstrainScope) {
    it.top.linkTo(positiveText.top)
    it.bottom.linkTo(positiveText.bottom)
    // Start is linked to the negative reference's end and end to the positive reference's start,
    // so the element sits in the gap between them.
    it.start.linkTo(negativeText.end)
    it.end.linkTo(positiveText.start)
  }
}
