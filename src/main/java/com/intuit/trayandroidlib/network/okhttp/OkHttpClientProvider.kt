/*
 * Builds one OkHttpClient from the four interceptors, with fixed connect and read timeouts in
 * seconds.
 */
package com.intuit.trayandroidlib.network.okhttp

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class OkHttpClientProvider(
    headerInterceptor: HeaderInterceptor,
    val authorizationInterceptor: AuthorizationInterceptor,
    networkConnectivityInterceptor: NetworkConnectivityInterceptor,
    loggerInterceptor: HttpLoggingInterceptor
) {

    /**
     * Interceptors run in the order they are added, so the logger sees the headers the first two
     * added. A connectivity failure stops the request before it is logged.
     */
    val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
        .addInterceptor(headerInterceptor)
        .addInterceptor(authorizationInterceptor)
        .addInterceptor(networkConnectivityInterceptor)
        .addInterceptor(loggerInterceptor)
        .build()

    private companion object {
        private const val CONNECTION_TIMEOUT: Long = 30
        private const val READ_TIMEOUT: Long = 10
    }
}
