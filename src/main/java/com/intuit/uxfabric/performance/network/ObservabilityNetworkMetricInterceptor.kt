/*
 * Records a network metric for each completed OkHttp call. The request proceeds first, and only
 * then is the app shell's performance delegate checked. When it is an
 * ObservabilityPerformanceDelegate, the URL, method, status, timings, sizes, scheme, port and TLS
 * details go into one TransactionMetric inside a NetworkMetric, which is passed to
 * sendNetworkMetric. Otherwise the response comes back untouched.
 */
package com.intuit.uxfabric.performance.network

import com.intuit.intuitappshelllib.AppShell
import com.intuit.o11yrumandroid.performance.model.NetworkMetric
import com.intuit.o11yrumandroid.performance.model.RequestNetworkMetric
import com.intuit.o11yrumandroid.performance.model.ResponseNetworkMetric
import com.intuit.o11yrumandroid.performance.model.TransactionMetric
import com.intuit.uxfabric.performance.ObservabilityPerformanceDelegate
import okhttp3.Interceptor
import okhttp3.Response

/**
 * ObservabilityInterceptor to intercept attribute from the OkHttpclient.
 *
 */
object ObservabilityNetworkMetricInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response: Response = chain.proceed(chain.request())

        if (response != null) {
            AppShell.getInstance().appSandbox.performanceDelegate.run {
                if (this == null || this !is ObservabilityPerformanceDelegate) {
                    // This return exits the whole intercept, not just the run block, so no metric
                    // is built without a suitable delegate.
                    return response
                }

                val requestResponseArray: ArrayList<TransactionMetric> = arrayListOf()

                val request =
                    RequestNetworkMetric(
                        response.request.url.toString(),
                        response.request.method
                    )

                val responseNtMetric = ResponseNetworkMetric(response.code)

                requestResponseArray.add(
                    TransactionMetric(
                        request,
                        responseNtMetric,
                        response.sentRequestAtMillis,
                        response.receivedResponseAtMillis,
                        /* payloadSize */
                        response.body?.contentLength(),
                        /* responseSize */
                        response.headers.byteCount(),
                        /* protocol */
                        response.request.url.scheme,
                        /* port */
                        response.request.url.port,
                        /* cipherSuite */
                        response.handshake?.cipherSuite?.javaName,
                        /* tlsVersion */
                        response.handshake?.tlsVersion?.javaName
                    )
                )

                // Duration is the difference of the two OkHttp timestamps: for example, sent at
                // 1000 ms and received at 1250 ms gives 250. redirectCount is 1 only when this
                // final response is itself a redirect status.
                val networkMetric =
                    NetworkMetric(
                        response.sentRequestAtMillis,
                        response.receivedResponseAtMillis,
                        /* duration */
                        response.receivedResponseAtMillis - response.sentRequestAtMillis,
                        /* redirectCount */
                        if (response.isRedirect) 1 else 0,
                        requestResponseArray
                    )

                sendNetworkMetric(networkMetric)
            }
        }

        return response
    }
}
