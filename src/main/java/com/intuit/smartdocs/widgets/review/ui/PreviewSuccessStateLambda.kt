/*
 * A callback that ignores its invocation and simply returns Unit.
 */
package com.intuit.smartdocs.widgets.review.ui

internal object PreviewSuccessStateLambda : Function0<Unit> {
  override fun invoke() {}
}
