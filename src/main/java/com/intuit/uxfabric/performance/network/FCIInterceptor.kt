/*
 * Moves a per-request marker into trace headers: when an outgoing OkHttp request has an
 * fciInteractionName header, that header is removed and the app shell's
 * ObservabilityPerformanceDelegate supplies trace propagation headers for that name. Requests
 * without the marker go on unchanged.
 */
package com.intuit.uxfabric.performance.network

import com.intuit.intuitappshelllib.AppShell
import com.intuit.uxfabric.performance.ObservabilityPerformanceDelegate
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * FCIInterceptor adds trace propagation headers to the request.
 *
 */

object FCIInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder()

        val fciInteractionName: String? = chain.request().header("fciInteractionName")
        // The marker is read from the original request but removed from the builder, so the server
        // never receives it.
        if (fciInteractionName != null) {
            requestBuilder.removeHeader("fciInteractionName")
        }

        if (fciInteractionName != null) {
            AppShell.getInstance().appSandbox.performanceDelegate.let {
                if (it is ObservabilityPerformanceDelegate) {
                    val map = it.getTracePropagationHeaders(fciInteractionName)
                    for (entry in map) {
                        // addHeader keeps any header of the same name already on the request
                        // instead of replacing it.
                        requestBuilder.addHeader(entry.key, entry.value)
                    }
                }
            }
        }

        return chain.proceed(requestBuilder.build())
    }
}
