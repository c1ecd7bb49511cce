/*
 * Adds authentication headers to each outgoing OkHttp request by asking the sandbox's
 * authentication delegate for them, blocking the interceptor thread until the asynchronous
 * callback answers. A CountDownLatch bridges that callback to the synchronous intercept call:
 * either callback releases it, and the request then proceeds with whatever headers were added.
 */
package com.intuit.android.datax.upload.data.network.interceptors

import com.intuit.android.datax.upload.DataXWidgetManager
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

class AuthRequestInterceptor : Interceptor {

    companion object {
        /**
         * Seconds to wait for the header callback before sending the request anyway.
         */
        private const val TIMEOUT = 10L
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // One count, released by whichever of onSuccess or onFailure runs.
        val latch = CountDownLatch(1)

        DataXWidgetManager.sandbox.authenticationDelegate?.getAuthHeaders(object :
            ICompletionCallback<Map<String, String>> {
            override fun onSuccess(headers: Map<String, String>) {
                headers.entries.forEach { (key, value) ->
                    requestBuilder.addHeader(key, value)
                }
                latch.countDown()
            }

            // Failure only logs, so the request still goes out without the auth headers.
            override fun onFailure(appShellError: AppShellError) {
                DataXWidgetManager.sandbox.loggingDelegate?.log(
                    LogLevelType.error,
                    "DataXUpload_AuthRequestInterceptor",
                    mutableMapOf<String, Any>(
                        "error_message" to "getAuthHeaders error : ${appShellError.mDetailMessage}}"
                    )
                )
                latch.countDown()
            }
        })
        try {
            // If the wait ends by timeout, the request is sent without the auth headers, because
            // the boolean result of await is not checked.
            latch.await(TIMEOUT, TimeUnit.SECONDS)
        } catch (e: InterruptedException) {
            DataXWidgetManager.sandbox.loggingDelegate?.log(
                LogLevelType.error,
                "DataXUpload_AuthRequestInterceptor",
                mutableMapOf<String, Any>(
                    "error_message" to "getAuthHeaders error : ${e.message}}"
                )
            )
        }
        return chain.proceed(requestBuilder.build())
    }
}
