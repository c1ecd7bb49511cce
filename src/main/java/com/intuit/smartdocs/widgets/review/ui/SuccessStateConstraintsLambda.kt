/*
 * Constraint block that pins an element's top and start edges to its parent's top-left corner.
 */
package com.intuit.smartdocs.widgets.review.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object SuccessStateConstraintsLambda : Function1<ConstrainScope, Unit> {
  override fun invoke(it: ConstrainScope) {
    it.top.linkTo(it.parent.top)
    it.start.linkTo(it.parent.start)
  }
}
