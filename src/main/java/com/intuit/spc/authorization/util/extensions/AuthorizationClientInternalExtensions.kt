/*
 * Runs authorization background work as extensions on AuthorizationClientInternal: risk profiling,
 * revoking the stored token and checking auth compliance. Each call starts a coroutine and reports
 * back through a callback rather than a return value. The token and compliance calls run inside
 * HttpClient.launchNetworking and return its Job.
 */
@file:JvmName("AuthorizationClientInternalExtensions")

package com.intuit.spc.authorization.util.extensions

import com.intuit.spc.authorization.handshake.CheckAuthComplianceCompletionHandler
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.RiskProfiler
import com.intuit.spc.authorization.handshake.internal.http.requests.checkAuthCompliance
import com.intuit.spc.authorization.handshake.internal.http.requests.revokeToken
import com.intuit.spc.authorization.handshake.internal.security.deleteTokenDataAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Trigger a risk profiling process in the background and return the results of the profiling by calling
 * `completionHandler()`.
 *
 * @param riskProfiler the [RiskProfiler] implementation to use for collecting risk profiling data.
 * @param completionHandler completion handler to be called with the session ID from risk profiling, or
 * an error to indicate failure.
 */
internal fun AuthorizationClientInternal.doRiskProfiling(
    riskProfiler: RiskProfiler,
    completionHandler: (String?, String?) -> Unit
) {
    // Each call creates a new scope on the IO dispatcher, so the work is not tied to any caller's
    // lifecycle, and the handler runs on an IO thread.
    CoroutineScope(Dispatchers.IO).launch {
        val result = riskProfiler.getCachedOrDoProfile()
        // The handler receives the session ID and the error's message, and either may be null.
        completionHandler(result.sessionId, result.error?.message)
    }
}

/**
 * JvmOverloads lets Java callers omit the handler, which then defaults to a no-op.
 */
@JvmOverloads
internal fun AuthorizationClientInternal.revokeTokenAsync(
    completionHandler: (Throwable?) -> Unit = {}
): Job =
    HttpClient.launchNetworking {
        // The refresh token is preferred, and the access token is used only when no refresh token
        // is stored.
        val tokenData = secureData.transactionBlocking {
            refreshToken ?: accessToken
        }

        // Deletion of the stored tokens starts before the revoke request, so local data is removed
        // whether or not the request succeeds.
        secureData.deleteTokenDataAsync()

        // When no token is stored, the network request is skipped.
        if (tokenData.isNullOrEmpty()) return@launchNetworking

        try {
            httpClient.revokeToken(tokenData)
            // Success is reported from the networking coroutine's context, while failure switches
            // to the main dispatcher.
            completionHandler(null)
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                completionHandler(e)
            }
        }
    }

internal fun AuthorizationClientInternal.checkAuthComplianceAsyncInternal(
    targetAal: Int?,
    policyNames: List<String>,
    completionHandler: CheckAuthComplianceCompletionHandler
): Job =
    HttpClient.launchNetworking {
        try {
            val response = httpClient.checkAuthCompliance(
                targetAal,
                policyNames
            )
            // Both outcomes are delivered on the main dispatcher.
            withContext(Dispatchers.Main) {
                completionHandler.checkAuthComplianceCompleted(isCompliant = response)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                completionHandler.checkAuthComplianceFailed(e)
            }
        }
    }
