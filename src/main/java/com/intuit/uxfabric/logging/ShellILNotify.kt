/*
 * Handles callbacks from the logging library. Success and failure are only logged.
 * onPrepareNetworkRequest asks the shell's auth client delegate for application auth headers and
 * passes them to the library's auth header callback. Each path in this code ends by calling that
 * callback. It receives an empty map when no delegate is set, when the delegate reports failure,
 * or when the delegate returns null or empty headers.
 */
package com.intuit.uxfabric.logging

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.intuitappshelllib.AppShell
import com.intuit.intuitappshelllib.Logger
import com.intuit.logging.ILAuthHeaderCallback
import com.intuit.logging.ILNotify

class ShellILNotify : ILNotify {

    companion object {
        private const val TAG = "ShellILNotify"
    }

    override fun onSuccess() {
        Logger.logInfo(TAG, "logging successful")
    }

    override fun onError(throwable: Throwable) {
        Logger.logError(TAG, "logging unsuccessful")
    }

    override fun onPrepareNetworkRequest(
        currentHeaders: Map<String, String>,
        authHeaderCallback: ILAuthHeaderCallback
    ) {
        // Only headers from the delegate end up here; the incoming currentHeaders are not added.
        val finalHeaders = mutableMapOf<String,String>()

        if(AppShell.getInstance().shellAuthClientDelegate == null){
            Logger.logError(TAG, "shellAuthClientDelegate is null")
            authHeaderCallback.onAuthHeaderReceived(finalHeaders)
            return
        }

        // Headers are passed on only from inside this callback, at whatever time the delegate
        // invokes it.
        AppShell.getInstance().shellAuthClientDelegate.getApplicationAuthHeaders(object : ICompletionCallback<Map<String, String>>{
            override fun onSuccess(data: Map<String, String>?) {
                val authHeadersMap = data as Map<String, String>?
                if(authHeadersMap == null || authHeadersMap.isEmpty()){
                    Logger.logError(TAG, "shellAuthClientDelegate getApplicationAuthHeaders returns empty auth headers")
                } else{
                    Logger.logInfo(TAG, "shellAuthClientDelegate getApplicationAuthHeaders onSuccess")
                    finalHeaders.putAll(authHeadersMap)
                }
                authHeaderCallback.onAuthHeaderReceived(finalHeaders)
            }

            override fun onFailure(appShellError: AppShellError) {
                Logger.logError(TAG, "shellAuthClientDelegate getApplicationAuthHeaders onFailure: $appShellError")
                authHeaderCallback.onAuthHeaderReceived(finalHeaders)
            }
        })
    }
}
