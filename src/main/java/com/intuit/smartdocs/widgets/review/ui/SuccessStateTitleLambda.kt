/*
 * Constraint block that stretches an element vertically from one reference's bottom to another's
 * top and anchors its start to the parent.
 */
package com.intuit.smartdocs.widgets.review.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SuccessStateTitleLambda(
  private val titleText: ConstrainedLayoutReference,
  private val fields: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
  override fun invoke(it: ConstrainScope) {
    it.top.linkTo(titleText.bottom)
    it.bottom.linkTo(fields.top)
    it.start.linkTo(it.parent.start)
  }
}
