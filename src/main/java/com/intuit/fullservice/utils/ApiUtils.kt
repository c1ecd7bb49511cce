/*
 * Suspend helpers that call the sandbox authentication delegate: hydrateUrl turns an external link
 * into a hydrated session URL and throws on any non-success, while getAuthorizationHeaders fetches
 * auth headers on the IO dispatcher and returns null when the delegate reports failure.
 */
package com.intuit.fullservice.utils

import com.intuit.appshellwidgetinterface.callbacks.ICompletion
import com.intuit.appshellwidgetinterface.sandbox.IAuthenticationDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun hydrateUrl(sandbox: ISandbox, externalLink: String): String {
    val result = sandbox.authenticationDelegate.retrieveWebSessionHydrationUrlWithCoroutine(externalLink, "")

    // Any completion other than Success ends in an exception whose message includes the completion
    // itself.
    when (result) {
        is ICompletion.Success -> {
            val resultUrl = result.data
            // The result is returned through toString, whatever type data has.
            return resultUrl.toString()
        }
        else -> throw Exception("Error while hydrating url: $result")
    }
}

suspend fun getAuthorizationHeaders(authDelegate: IAuthenticationDelegate): Map<String, String>? {
    return withContext(Dispatchers.IO) {
        // Success yields the header map and Failure yields null, so callers must handle a missing
        // header set.
        when (val completion = authDelegate.getAuthHeadersWithCoroutine()) {
            is ICompletion.Success -> completion.data
            is ICompletion.Failure -> null
        }
    }
}
