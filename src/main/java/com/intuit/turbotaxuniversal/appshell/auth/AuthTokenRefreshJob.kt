/*
 * Keeps web cookies supplied with fresh auth headers by asking the authentication delegate for
 * them every ten seconds on a dedicated background thread. startRefreshAuthToken creates a
 * HandlerThread and a Handler bound to it, then posts a runnable that reschedules itself after
 * each fetch. stopRefreshAuthToken clears the pending posts and quits the thread. A flag makes
 * repeated start or stop calls do nothing. A failed header fetch logs a warning and stops the
 * loop.
 */
package com.intuit.turbotaxuniversal.appshell.auth

import android.os.Handler
import android.os.HandlerThread

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.IAuthenticationDelegate
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.web.util.WebUtils
import com.intuit.turbotaxuniversal.config.Configuration

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Job used to refresh the authentication token.
 */
@Singleton
class AuthTokenRefreshJob @Inject constructor(
    val loggingDelegate: ILoggingDelegate,
    val authDelegate: IAuthenticationDelegate
) {
    private var handler: Handler? = null
    private var handlerThread: HandlerThread? = null
    private var isRefreshAlreadyStarted: Boolean = false
    /**
     * Delay in milliseconds between runs, so 10000 means ten seconds.
     */
    private val refreshInterval: Long = 10000

    private val runnable = object : Runnable {
        override fun run() {
            fetchAuthToken()
            // The next run is scheduled right after the header request is made. It does not wait
            // for the callback. Once stop() has nulled the handler, a run still in progress
            // schedules nothing further.
            handler?.postDelayed(this, refreshInterval)
        }
    }

    /**
     * Starts the loop to refresh the token
     */
    private fun start() {
        handlerThread = HandlerThread("AuthRefresh")
        handlerThread?.start()
        // Binding the Handler to this looper makes every run happen on the refresh thread, not on
        // the caller's thread.
        handler = Handler(handlerThread!!.looper)
        handler?.post(runnable)
    }

    /**
     * Stops the token refresh loop
     */
    private fun stop() {
        // Passing null removes every pending post, including the queued runnable, before the
        // thread is quit.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        handlerThread?.quitSafely()
        handlerThread = null
    }

    /**
     * Start refresh token
     */
    public fun startRefreshAuthToken(){
        // Stops a second start call from creating another thread and another loop.
        if(!isRefreshAlreadyStarted){
            start()
            isRefreshAlreadyStarted = true
        }
    }

    /**
     * Stop refresh token
     */
    public fun stopRefreshAuthToken(){
        if(isRefreshAlreadyStarted){
            stop()
            isRefreshAlreadyStarted = false
        }
    }

    /**
     * Refresh the authentication token.
     */
    private fun fetchAuthToken() {
        authDelegate.getAuthHeaders(object :
            ICompletionCallback<Map<String, String>> {
            override fun onSuccess(authResp: Map<String, String>) {
                // The returned header map is written into cookies together with
                // Configuration.myTt.token.
                WebUtils.updateCookies(authResp, Configuration.myTt.token)
            }

            override fun onFailure(error: AppShellError?) {
                loggingDelegate.log(
                    LogLevelType.warn,
                    "AuthTokenRefreshJob:onFailure",
                    mapOf("errorMessage" to error?.mMessage)
                )
                // Resets the flag, so a later startRefreshAuthToken call can start the loop again.
                stopRefreshAuthToken()
            }
        })
    }
}
