/*
 * Supplies the experimentation SDK's Credentials from the app shell's pre-auth and post-auth
 * delegates. InnerCreds asks the post-auth delegate for the auth state. A SignedIn state uses the
 * post-auth Authorization header. Any other state, a null delegate or an exception uses the
 * pre-auth application header instead. The synchronous and async paths both block on coroutines.
 * Header lookups return an empty string when a result is a Failure or a delegate is null.
 */
package com.intuit.uxfabric.abtest

import android.os.Looper
import com.intuit.appshellwidgetinterface.callbacks.ICompletion
import com.intuit.appshellwidgetinterface.sandbox.IAuthenticationDelegate
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.identity.IdentityAuthorizationState
import com.intuit.identity.exptplatform.sdk.security.Credentials
import com.intuit.intuitappshelllib.IShellAuthClientDelegate
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking

class ABTestManager(
    val preAuthClientDelegate: IShellAuthClientDelegate,
    val postAuthDelegate: IAuthenticationDelegate,
    val logDelegate: ILoggingDelegate,
    val contextDelegate: IContextDelegate,
) {
    /**
     * Delegates are nullable vars; a null delegate makes its header lookup yield an empty string
     * instead of throwing.
     */
    class InnerCreds(var preAuthDelegate:IShellAuthClientDelegate?, var postAuthDelegate: IAuthenticationDelegate?, var logDelegate: ILoggingDelegate):
        Credentials {
        override fun getAuthorizationHeader() : String {
            var thread = Looper.myLooper()

            // A thread with no looper gets null here, which differs from the main looper and
            // passes. Only the main thread is refused, because runBlocking would stall it; the
            // error is logged before it is thrown.
            if (thread == Looper.getMainLooper())  {
                logDelegate.log(LogLevelType.error, "getAuthorizationHeader must not be called from the main thread", mapOf())
                throw (IllegalStateException("getAuthorizationHeader must not be called from the main thread"))
            }

            return runBlocking {
                try {
                    val authState = postAuthDelegate?.getAuthState()
                    // A null delegate gives a null state, which fails this check and falls to the
                    // pre-auth branch.
                    if (authState is IdentityAuthorizationState.SignedIn)
                        return@runBlocking getPostHeader()
                    else {
                        return@runBlocking getPreHeader()
                    }
                }
                catch(e: Exception) {}
                // Any failure while resolving the auth state falls back to the pre-auth header
                return@runBlocking getPreHeader()
            }
        }
        override fun getAuthorizationHeaderAsync() : CompletableFuture<String> {
            // supplyAsync without an executor runs on the common ForkJoinPool, so runBlocking
            // blocks a pool thread rather than the caller.
            return CompletableFuture.supplyAsync {
                runBlocking {
                    try {
                        val authState = postAuthDelegate?.getAuthState()
                        if (authState is IdentityAuthorizationState.SignedIn)
                            return@runBlocking getPostHeader()
                        else {
                            return@runBlocking getPreHeader()
                        }
                    }
                    catch(e: Exception) {}
                    return@runBlocking getPreHeader()
                }
            }
        }

        /**
         * Takes the Authorization entry from the post-auth headers; a Failure is logged, and both
         * Failure and a null delegate return the empty string.
         */
        private suspend fun getPostHeader(): String {
            var result : String = ""
            val authHeaders = postAuthDelegate?.getAuthHeadersWithCoroutine()
            when(authHeaders){
                is ICompletion.Success -> result =  authHeaders.data.get("Authorization").toString()
                is ICompletion.Failure -> {
                    logDelegate.log(LogLevelType.error, "authHeader failure ${authHeaders.error.mMessage}", mapOf())
                }
                null -> {}
            }
            return result
        }

        /**
         * Same pattern as getPostHeader, but reads the pre-auth application headers.
         */
        private suspend fun getPreHeader() : String {
            var result : String = ""
            val headers = preAuthDelegate?.getApplicationHeadersWithCoroutine()
            when(headers){
                is ICompletion.Success -> result =  headers.data.get("Authorization").toString()
                is ICompletion.Failure -> logDelegate.log(LogLevelType.error, "getPreHeader error ${headers.error.mMessage}", mapOf())
                null -> {}
            }
            return result
        }
    }
    /**
     * Each call builds a new InnerCreds that shares this manager's delegates; contextDelegate is
     * not passed on.
     */
    fun getInnerCreds() : InnerCreds {
        return InnerCreds(
            preAuthClientDelegate,
            postAuthDelegate,
            logDelegate
        )
    }
}
