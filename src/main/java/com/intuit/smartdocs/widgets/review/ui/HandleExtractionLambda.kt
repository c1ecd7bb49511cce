/*
 * A callback that does nothing when invoked and returns Unit.
 */
package com.intuit.smartdocs.widgets.review.ui

internal object HandleExtractionLambda : Function0<Unit> {
  override fun invoke() {}
}
