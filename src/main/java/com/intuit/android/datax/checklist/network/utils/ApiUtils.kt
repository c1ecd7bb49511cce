/*
 * Wraps two sandbox authentication calls as suspend functions. The first turns an external link
 * into a hydrated web-session URL and throws on any completion other than Success. The second
 * fetches auth headers on the IO dispatcher and returns null on Failure instead of throwing.
 */
package com.intuit.android.datax.checklist.network.utils

import com.intuit.appshellwidgetinterface.callbacks.ICompletion
import com.intuit.appshellwidgetinterface.sandbox.IAuthenticationDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun hydrateUrl(sandbox: ISandbox, externalLink: String): String {
    val delegate = sandbox.authenticationDelegate

    val result = delegate.retrieveWebSessionHydrationUrlWithCoroutine(externalLink, "")
    // check if delegate failed to hydrate
    if (result !is ICompletion.Success) {
        throw Exception("Error while hydrating url: $result")
    }

    // result is smart-cast to Success at this point, so its data can be read directly and
    // converted with toString.
    return result.data.toString()
}

internal suspend fun getAuthorizationHeaders(authDelegate: IAuthenticationDelegate): Map<String, String>? {
    return withContext(Dispatchers.IO) {
        when (val completion = authDelegate.getAuthHeadersWithCoroutine()) {
            is ICompletion.Success ->{
                completion.data
            }
            is ICompletion.Failure ->{
                null
            }
        }
    }
}
