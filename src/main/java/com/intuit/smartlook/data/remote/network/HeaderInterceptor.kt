/*
 * Adds fixed headers to every outgoing OkHttp request before passing it down the chain: a locale,
 * an originating IP, a JSON content type, an authorization token and an offering ID. The token and
 * offering ID come from the sandbox held by DependencyInjection. When the sandbox or a value is
 * absent, the case is logged through the remote logger and an empty string is sent instead of
 * failing the request. The token comes from a suspending call run by runBlocking on the IO
 * dispatcher, so each intercept blocks its OkHttp thread until that call returns.
 */
package com.intuit.smartlook.data.remote.network

import com.intuit.appshellwidgetinterface.callbacks.ICompletion
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.data.IRemoteLogging
import com.intuit.smartlook.data.di.DependencyInjection
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    private val mLogging: IRemoteLogging = SmartlookLoggingModelSet.remoteLogging

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder =
            originalRequest.newBuilder().addHeader(
                "intuit_locale",
                "en_US"
            ).addHeader(
                "intuit_originatingip",
                "1.1.1.1"
            ).addHeader(
                "Content-Type",
                "application/json"
            ).addHeader(
                "Authorization",
                getAuthToken()
            ).addHeader(
                "intuit_offeringid",
                getOfferingId()
            )
        // The request is rebuilt because OkHttp requests are immutable; addHeader appends, so a
        // header the caller already set stays alongside the new one.
        return chain.proceed(builder.build())
    }

    /**
     * This function is used to get the OFFERINGID from sandbox, logging when it is missing
     */
    private fun getOfferingId(): String {
        val sandbox = DependencyInjection.sandbox
        val offeringId = if (sandbox == null) {
            mLogging.logSandboxNullWhileFetchingOfferingId()
            ""
        } else {
            sandbox.contextDelegate.hostAppInfo.offeringID
        }
        // A missing sandbox reaches this check with an empty string, so that case is logged twice:
        // once as a missing sandbox and once as an empty ID.
        if (offeringId.isNullOrEmpty()) {
            mLogging.logReceivedNullOrEmptyOfferingId()
        }
        return offeringId
    }
    /**
     * This function is used to get the Auth token from sandbox, logging when it is missing
     */
    private fun getAuthToken(): String {
        var authToken = ""
        val sandbox = DependencyInjection.sandbox
            ?: run {
                mLogging.logSandboxNullWhileFetchingAuthHeaders()
                mLogging.logReceivedNullOrEmptyAuthToken()
                return authToken
            }

        val countDownLatch = CountDownLatch(1)
        runBlocking(Dispatchers.IO) {
            when (val getHeadersCompletion =
                sandbox.getAuthenticationDelegate().getAuthHeadersWithCoroutine()) {
                is ICompletion.Success -> {
                    mLogging.logGetAuthHeadersSucceed()
                    // Only the Authorization entry of the returned header map is kept; on Failure
                    // authToken stays empty and the check below logs it.
                    authToken = getHeadersCompletion
                        .data["Authorization"] as String
                    countDownLatch.countDown()
                }
                is ICompletion.Failure -> {
                    mLogging.logGetAuthHeadersFailed(getHeadersCompletion.error.toString())
                    countDownLatch.countDown()
                }
            }
            countDownLatch.await()
        }
        if (authToken.isEmpty()) {
            mLogging.logReceivedNullOrEmptyAuthToken()
            return ""
        }
        return authToken
    }
}
