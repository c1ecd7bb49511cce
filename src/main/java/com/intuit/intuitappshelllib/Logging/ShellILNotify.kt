/*
 * Implements the logging library's notify hooks: success and error only write log lines, while
 * network request preparation asks the app shell's auth delegate for headers. The calling thread
 * blocks in runBlocking until the delegate's callback completes a deferred or the wait times out.
 * Whatever headers were collected are then passed to the auth header callback.
 */
package com.intuit.intuitappshelllib.Logging

import android.util.Log
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.intuitappshelllib.AppShell
import com.intuit.logging.ILAuthHeaderCallback
import com.intuit.logging.ILNotify
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

/**
 * Class to listen to logging callbacks and to prepare headers
 */
class ShellILNotify : ILNotify {
    companion object {
        private const val TAG = "ShellILNotify"
    }

    override fun onSuccess() {
        Log.i(TAG, "logging successful")
    }

    override fun onError(throwable: Throwable) {
        Log.e(TAG, "logging unsuccessful")
    }

    override fun onPrepareNetworkRequest(currentHeaders: Map<String, String>, authHeaderCallback: ILAuthHeaderCallback) {
        // Stays empty and is passed on as is when there is no delegate, the delegate fails or
        // returns null, or the wait times out.
        val authHeaders: MutableMap<String, String> = mutableMapOf()

        val shellAuthClientDelegate = AppShell.getInstance().shellAuthClientDelegate

        if (shellAuthClientDelegate == null) {
            Timber.tag(TAG)
                .e("shellAuthClientDelegate is null")

            authHeaderCallback.onAuthHeaderReceived(authHeaders)
            return
        }

        // runBlocking keeps this method synchronous, so the header callback below runs only after
        // the delegate answers or the wait ends.
        runBlocking {
            val headersResult = CompletableDeferred<Map<String, String>?>()
            // Caps the wait for the callback at 90 seconds. A callback that fires later adds no
            // headers.
            withTimeoutOrNull(90000) {
                AppShell.getInstance().shellAuthClientDelegate.getApplicationAuthHeaders(object :
                    ICompletionCallback<Map<String, String>> {
                    override fun onSuccess(result: Map<String, String>?) {
                        Timber.tag(TAG)
                            .i("shellAuthClientDelegate getApplicationAuthHeaders onSuccess")

                        // Only the first completion counts, because later complete calls on the
                        // same deferred are ignored.
                        headersResult.complete(result)
                    }

                    override fun onFailure(error: AppShellError) {
                        Timber.tag(TAG)
                            .e("shellAuthClientDelegate getApplicationAuthHeaders onFailure: $error")
                        // Completing with null lets the await resume at once with nothing added,
                        // instead of waiting out the timeout.
                        headersResult.complete(null)
                    }
                })

                // A null result skips putAll.
                headersResult.await()?.run {
                    authHeaders.putAll(this)
                }
            }
        }

        // This line is reached even after a timeout, so the logging library still gets a reply.
        authHeaderCallback.onAuthHeaderReceived(authHeaders)

    }
}
