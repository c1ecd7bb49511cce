/*
 * Adds every entry of the mutable authHeaders map as a header on each outgoing request.
 */
package com.intuit.trayandroidlib.network.okhttp

import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationInterceptor : Interceptor {

    var authHeaders = mutableMapOf<String, String>()

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val builder = chain.request().newBuilder()
        for (mapEntry in authHeaders) {
            // addHeader appends, so a name the request already has is sent twice.
            builder.addHeader(mapEntry.key, mapEntry.value)
        }
        return chain.proceed(builder.build())
    }
}
