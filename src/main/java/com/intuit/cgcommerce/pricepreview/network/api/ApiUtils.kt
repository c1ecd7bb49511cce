package com.intuit.cgcommerce.pricepreview.network.api

import com.intuit.appshellwidgetinterface.callbacks.ICompletion
import com.intuit.appshellwidgetinterface.sandbox.IAuthenticationDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Utility method to get the auth headers using the auth delegate. This method will be executed in IO thread
 * using coroutines
 *
 * @param authDelegate - Auth delegate used to get the auth headers
 *
 * @return authHeaders - A [Map] of the auth headers if authentication succeeded or null
 */
suspend fun getAuthorizationHeaders(authDelegate: IAuthenticationDelegate): Map<String, String>? {
    // The delegate call is moved off the caller's dispatcher, so this is safe to call from the
    // main thread.
    return withContext(Dispatchers.IO) {
        when (val result = authDelegate.getAuthHeadersWithCoroutine()) {
            is ICompletion.Success -> {
                result.data
            }
            is ICompletion.Failure -> {
                null
            }
        }
    }
}
