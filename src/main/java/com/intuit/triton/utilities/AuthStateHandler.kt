/*
 * Runs a callback once the sandbox is authenticated. It first requests auth headers, and if that
 * succeeds it calls back at once on the thread that delivers the result.
 */
package com.intuit.triton.utilities

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.identity.IdentityAuthorizationState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

object AuthStateHandler {
    fun checkAuthState(sandbox: ISandbox, callback: () -> Unit) {
        sandbox.authenticationDelegate.getAuthHeaders(object : ICompletionCallback<Map<String, String>> {
            override fun onSuccess(result: Map<String, String>?) {
                callback()
            }

            override fun onFailure(error: AppShellError?) {
                // On failure it collects the identity authorization state flow on the IO
                // dispatcher, in a new scope not tied to any lifecycle. It invokes the callback
                // for each SignedIn state received, so the callback can run on a background thread
                // and more than once.
                CoroutineScope(Dispatchers.IO).launch {
                    sandbox.authenticationDelegate.getIdentityAuthorizationStateFlow().collect { state ->
                        if (state == IdentityAuthorizationState.SignedIn) {
                            callback()
                        }
                    }
                }
            }
        })
    }
}
