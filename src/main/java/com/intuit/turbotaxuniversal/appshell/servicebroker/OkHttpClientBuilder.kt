/*
 * Builds an OkHttpClient whose interceptor rebuilds each outgoing request with the same method and
 * body and sets its Authorization header from the supplied map.
 */
package com.intuit.turbotaxuniversal.appshell.servicebroker

import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * This class reads Authorization headers and adds them to the OkHttpClient
 */

class OkHttpClientBuilder {
    fun build(authHeaders: Map<String, String>): OkHttpClient {
        return OkHttpClient.Builder()
                .addInterceptor(Interceptor { chain ->
                    val original = chain.request()
                    val request = original.newBuilder()
                            .method(original.method, original.body)

                    // Only the "Authorization" key is read, and any other map entries are ignored.
                    // header() replaces an existing value, and a missing key leaves the request
                    // unchanged.
                    val s2sAuthHeader = authHeaders["Authorization"]
                    if (s2sAuthHeader != null) {
                        request.header("Authorization", s2sAuthHeader)
                    }

                    chain.proceed(request.build())
                })
                .build()
    }
}
