/*
 * Constraint block that puts an element directly below the given reference and centres it
 * horizontally between its parent's start and end edges.
 */
package com.intuit.smartdocs.widgets.review.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SuccessStateFilterLambda(
  private val reviewOptionsFilter: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
  override fun invoke(it: ConstrainScope) {
    it.top.linkTo(reviewOptionsFilter.bottom)
    it.start.linkTo(it.parent.start)
    it.end.linkTo(it.parent.end)
  }
}
