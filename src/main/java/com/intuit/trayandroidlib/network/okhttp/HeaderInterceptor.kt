package com.intuit.trayandroidlib.network.okhttp

import okhttp3.Interceptor
import java.util.UUID

/**
 * Adds the JSON content headers and a fresh intuit_tid (transaction id) to every tray request.
 */
class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .header("Content-Type", "application/json")
            .header("intuit_tid", UUID.randomUUID().toString())
            .build()
        return chain.proceed(request)
    }
}
