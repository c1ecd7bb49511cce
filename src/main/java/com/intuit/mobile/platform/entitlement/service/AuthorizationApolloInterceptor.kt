/*
 * Adds authentication headers to each Apollo HTTP request before passing it on down the chain.
 * Each call asks the sandbox's authentication delegate for headers, times that lookup as a
 * customer interaction and logs the outcome. On success the delegate's headers plus an Accept
 * header become extra request headers. On failure the request still proceeds, just without any
 * added headers.
 */
package com.intuit.mobile.platform.entitlement.service

import androidx.annotation.VisibleForTesting
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import com.intuit.appshellwidgetinterface.callbacks.ICompletion
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.mobile.platform.entitlement.endCustomerInteractionAndSendMetrics

class AuthorizationApolloInterceptor(
    private val sandbox: ISandbox,
) : HttpInterceptor {
    companion object {
        @VisibleForTesting
        internal const val FETCH_AUTH_HEADERS = "fetchAuthHeaders_entl"
    }

    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
        val headersList = ArrayList<HttpHeader>()

        // Opened here and closed in both branches below, so each intercepted request produces one
        // FETCH_AUTH_HEADERS interaction.
        sandbox.performanceDelegate.createTimedCustomerInteraction(FETCH_AUTH_HEADERS, null, true, null)
        when (val completion = sandbox.authenticationDelegate.getAuthHeadersWithCoroutine()) {
            is ICompletion.Success -> {
                val headers = completion.data.toMutableMap()
                // Set after copying, so it replaces any Accept value the delegate returned.
                headers["Accept"] = "application/json"
                for ((key, value) in headers) {
                    headersList.add(HttpHeader(key, value))
                }
                sandbox.loggingDelegate.log(
                    LogLevelType.info, "Auth Headers fetch", mapOf(
                        "status" to "success",
                        "component" to "EntitlementSDK"
                    )
                )
                sandbox.performanceDelegate.endCustomerInteractionAndSendMetrics(FETCH_AUTH_HEADERS, CIStatus.SUCCESS, false, sandbox.loggingDelegate)
            }

            is ICompletion.Failure -> {
                // headersList stays empty on this path, so the request below goes out without the
                // added headers.
                sandbox.loggingDelegate.log(
                    LogLevelType.error, "Auth Headers fetch successful", mapOf(
                        "status" to "failure",
                        "error" to completion.error.mDetailMessage,
                        "component" to "EntitlementSDK"
                    )
                )
                sandbox.performanceDelegate.endCustomerInteractionAndSendMetrics(FETCH_AUTH_HEADERS, CIStatus.FAILURE, true, sandbox.loggingDelegate)

            }
        }

        val newRequest = request.newBuilder()
            .addHeaders(headersList)
            .build()

        // The response, or any exception from later interceptors or the network, passes straight
        // back to the Apollo caller.
        return chain.proceed(newRequest)
    }


}
