/*
 * Fallback authentication delegate used when the host app supplies none. Every method logs the
 * same error string. Callback methods then pass an AppShellError with the MissingDelegate code to
 * onFailure. Most coroutine methods switch to Dispatchers.IO and return ICompletion.Failure with
 * that same error. The synchronous getters, getAuthId, and the flow and state methods throw
 * RuntimeException instead. getAuthIdWithCoroutine differs from the rest by returning a Success.
 */
package com.intuit.intuitappshelllib.eventBase

import android.content.Context
import com.intuit.appshellwidgetinterface.Enum.AuthorizationState
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletion
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.AbstractAuthenticationDelegate
import com.intuit.identity.IdentityAuthorizationState
import com.intuit.intuitappshelllib.AppShellErrorCodes
import com.intuit.intuitappshelllib.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import java.net.URL

class DefaultAuthenticationDelegate : AbstractAuthenticationDelegate() {
    /**
     * An instance property rather than a companion constant, so each delegate holds its own copy.
     */
    private val TAG = "DefaultAuthenticationDelegate"
    companion object{
        /**
         * This public string is used both as the log message and as the message of every error and
         * exception raised here.
         */
        const val DEFAULT_ERROR_STRING = "DefaultAuthenticationDelegate used because no IAuthenticationDelegate delegate provided by application."
    }

    /**
     * Fails through the callback rather than throwing, so the caller's onFailure path runs on the
     * calling thread.
     */
    override fun getAuthHeaders(callback: ICompletionCallback<Map<String, String>>) {
        Logger.logError(TAG, DEFAULT_ERROR_STRING)
//      this should ideally get triggered if the application is not providing an implementation of IAuthenticationDelegate
        callback.onFailure(AppShellError("com.intuit.appshell", AppShellErrorCodes.AppShellErrorCode.MissingDelegate.value, DEFAULT_ERROR_STRING))
    }

    override fun getAuthStateAndHeaders(callback: ICompletionCallback<Pair<AuthorizationState, Map<String, String>>>) {
        Logger.logError(TAG, DEFAULT_ERROR_STRING)
//      this should ideally get triggered if the application is not providing an implementation of IAuthenticationDelegate
        callback.onFailure(AppShellError("com.intuit.appshell", AppShellErrorCodes.AppShellErrorCode.MissingDelegate.value, DEFAULT_ERROR_STRING))
    }

    /**
     * withContext suspends the caller until the block finishes on an IO thread, then returns the
     * block's last expression, the Failure.
     */
    override suspend fun getAuthHeadersWithCoroutine(): ICompletion<Map<String, String>> {
        return withContext(Dispatchers.IO) {
            Logger.logError(TAG, DEFAULT_ERROR_STRING)
            ICompletion.Failure(AppShellError("com.intuit.appshell", AppShellErrorCodes.AppShellErrorCode.MissingDelegate.value, DEFAULT_ERROR_STRING))
        }
    }

    override suspend fun getAuthStateAndHeadersWithCoroutine(): ICompletion<Pair<AuthorizationState, Map<String, String>>> {
        return withContext(Dispatchers.IO) {
            Logger.logError(TAG, DEFAULT_ERROR_STRING)
            ICompletion.Failure(AppShellError("com.intuit.appshell", AppShellErrorCodes.AppShellErrorCode.MissingDelegate.value, DEFAULT_ERROR_STRING))
        }
    }

    /**
     * The only way this synchronous method can signal failure is an exception, so callers must
     * catch RuntimeException.
     */
    override fun getAuthHeaderSync(): Map<String, String> {
        Logger.logError(TAG, DEFAULT_ERROR_STRING)
        throw RuntimeException(DEFAULT_ERROR_STRING)
    }

    /**
     * Same failure path as getAuthHeaders; targetUrl and realmId are ignored.
     */
    override fun retrieveWebSessionHydrationUrlAsync(
        targetUrl: String,
        realmId: String,
        callback: ICompletionCallback<URL>
    ) {
        Logger.logError(TAG, DEFAULT_ERROR_STRING)
        callback.onFailure(AppShellError("com.intuit.appshell", AppShellErrorCodes.AppShellErrorCode.MissingDelegate.value, DEFAULT_ERROR_STRING))
    }


    /**
     * The coroutine counterpart of the method above, returning Failure instead of calling a
     * callback.
     */
    override suspend fun retrieveWebSessionHydrationUrlWithCoroutine(targetUrl: String, realmId: String): ICompletion<URL> {
        return withContext(Dispatchers.IO) {
            Logger.logError(TAG, DEFAULT_ERROR_STRING)
            ICompletion.Failure(AppShellError("com.intuit.appshell", AppShellErrorCodes.AppShellErrorCode.MissingDelegate.value, DEFAULT_ERROR_STRING))
        }
    }

    /**
     * Unlike the other callback methods, this one throws, so the callback is never invoked.
     */
    override fun getAuthId(context: Context, callback: ICompletionCallback<String>) {
        Logger.logError(TAG, DEFAULT_ERROR_STRING)
        throw RuntimeException(DEFAULT_ERROR_STRING)
    }

    override fun getUserIdPseudonym(): String {
        Logger.logError(TAG, DEFAULT_ERROR_STRING)
        throw RuntimeException(DEFAULT_ERROR_STRING)
    }

    override suspend fun getAuthIdWithCoroutine(context: Context): ICompletion<String> {
        return withContext(Dispatchers.IO) {
            Logger.logError(TAG, DEFAULT_ERROR_STRING)
            // Returns Success with an empty id, where the other coroutine methods return Failure.
            // A caller that checks only for Success receives an empty string.
            ICompletion.Success("")
        }
    }

    /**
     * Throws at call time, before any Flow exists, so the exception reaches the caller and not a
     * collector.
     */
    override fun getIdentityAuthorizationStateFlow(): Flow<IdentityAuthorizationState> {
        Logger.logError(TAG, DEFAULT_ERROR_STRING)
        throw RuntimeException(DEFAULT_ERROR_STRING)
    }

    /**
     * The exception propagates to the calling coroutine and cancels it unless caught there.
     */
    override suspend fun getAuthState(): IdentityAuthorizationState {
        Logger.logError(TAG, DEFAULT_ERROR_STRING)
        throw RuntimeException(DEFAULT_ERROR_STRING)
    }
}
