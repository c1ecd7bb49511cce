/*
 * Singleton (Error) -> Unit callback whose invoke takes an Error and does nothing with it.
 */
package com.intuit.appfabric.utils.android.mobileeventscontroller.core

internal object SubscribeInternalErrorHandler : (Error) -> Unit {
  override fun invoke(error: Error) {
  }
}
