/*
 * Provides application-level authorization headers from the identity client's client-credentials
 * provider. A callback method runs the lookup on an IO coroutine scope, and a suspend method
 * returns an ICompletion. In both, any Exception becomes an AppShellError with the
 * UnAuthorizedError code and a message with the exception text appended.
 */
package com.intuit.turbotaxuniversal.appshell.auth

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletion
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.identity.IdentityClient
import com.intuit.intuitappshelllib.AppShellErrorCodes
import com.intuit.intuitappshelllib.IShellAuthClientDelegate
import com.intuit.turbotax.platform.common.extension.TAG

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Default implementation of the IShellAuthClientDelegate interface.
 * This interface provide application specific authentication, and API headers,
 * from the Identity Client.
 *
 * @property identityClient the identity client.
 */
class DefaultShellAuthClientDelegate(
    private val identityClient: IdentityClient,
) : IShellAuthClientDelegate {

    /**
     * A single scope is held for the object's lifetime, and each callback request launches a new
     * job on IO threads.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Get API headers for the Application.
     *
     * @param callback the completion callback that returns the headers.
     */
    override fun getApplicationAuthHeaders(callback: ICompletionCallback<Map<String, String>>) {
        coroutineScope.launch {
            try {
                val headers = identityClient.clientCredentialsProvider.getAuthorizationHeaders()
                // The callback runs on an IO dispatcher thread, not on the caller's thread.
                callback.onSuccess(headers)
            } catch (e: Exception) {
                // The exception message is appended with no separator, so "timeout" produces
                // "getApplicationAuthHeaders exception occurredtimeout". A null message adds
                // nothing.
                callback.onFailure(createAppShellError("getApplicationAuthHeaders exception occurred" + (e.message ?: "")))
            }
        }
    }

    /**
     * Runs in the caller's coroutine context, with no dispatcher switch.
     */
    override suspend fun getApplicationHeadersWithCoroutine(): ICompletion<Map<String, String>> {
        return try {
            val headers = identityClient.clientCredentialsProvider.getAuthorizationHeaders()
            ICompletion.Success(headers)
        } catch (e: Exception) {
            ICompletion.Failure(createAppShellError("getApplicationAuthHeaders exception occurred" + (e.message ?: "")))
        }
    }

    /**
     * TAG() supplies the error's first argument, next to the fixed unauthorized code and the
     * message.
     */
    private fun createAppShellError(msg: String): AppShellError {
        return AppShellError(
            TAG(),
            AppShellErrorCodes.AppShellErrorCode.UnAuthorizedError.value,
            msg
        )
    }
}
