/*
 * Supplies header name-value pairs; the call suspends, so callers need a coroutine.
 */
package com.intuit.appfabric.utils.android.mobileeventscontroller.core

interface IAuthenticationDelegate {
  suspend fun getAuthHeaders(): Map<String, String>
}
