package com.intuit.turbotax.platform.network.okhttp

import android.net.ConnectivityManager
import com.intuit.turbotax.platform.network.interceptor.NetworkAvailabilityInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * Holds the one [OkHttpClient] that the services share. Requests fail fast with NoInternetException
 * when the device is offline, and carry the headers set last through [setAdditionalHeaders] and
 * [setAuthHeaders] (an auth header wins over an additional header of the same name).
 */
class OkHttpClientProvider(connectivityManager: ConnectivityManager) {

    @Volatile
    private var currentAuthHeaders: Map<String, String> = emptyMap()

    @Volatile
    private var currentAdditionalHeaders: Map<String, String> = emptyMap()

    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .addInterceptor(NetworkAvailabilityInterceptor(connectivityManager))
        .addInterceptor(HeadersInterceptor())
        .build()

    /** Replaces the auth headers sent with every later request. */
    fun setAuthHeaders(authHeaders: Map<String, String>) {
        currentAuthHeaders = authHeaders.toMap()
    }

    /** Replaces the additional headers sent with every later request; null clears them. */
    fun setAdditionalHeaders(additionalHeaders: Map<String, String>?) {
        currentAdditionalHeaders = additionalHeaders?.toMap() ?: emptyMap()
    }

    private inner class HeadersInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder()
            (currentAdditionalHeaders + currentAuthHeaders).forEach { (name, value) ->
                builder.header(name, value)
            }
            return chain.proceed(builder.build())
        }
    }

    private companion object {
        const val CONNECT_TIMEOUT_SECONDS: Long = 30
        const val READ_TIMEOUT_SECONDS: Long = 30
    }
}
