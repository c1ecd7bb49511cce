package com.intuit.mobile.png.sdk.pushadapter.data.retrofit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * The one HTTP client of the push adapter's services, with the header and logging interceptors
 * and bounded timeouts; built on first use.
 */
class OkHttpClientProvider(
    private val headerInterceptor: Interceptor,
    private val loggingInterceptor: Interceptor
) {
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(headerInterceptor)
            .addInterceptor(loggingInterceptor)
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()
    }

    fun getOkHttpClient(): OkHttpClient = client

    private companion object {
        const val TIMEOUT_SECONDS = 30L
    }
}
