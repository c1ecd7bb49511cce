/*
 * Singleton (Error) -> Unit callback whose invoke receives an Error and discards it.
 */
package com.intuit.appfabric.utils.android.mobileeventscontroller.core

internal object AddSubscriptionErrorHandler : (Error) -> Unit {
  override fun invoke(error: Error) {
  }
}
