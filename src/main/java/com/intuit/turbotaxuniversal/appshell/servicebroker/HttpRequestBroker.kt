/*
 * Provides static helpers that build a URL with query parameters and run a blocking OkHttp call
 * through Firebase Performance tracing. submitRequest returns the Response on status 200 or 201
 * and an Exception otherwise, so callers must check the type of its result.
 */
package com.intuit.turbotaxuniversal.appshell.servicebroker

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import kotlin.jvm.JvmStatic

import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.Request

internal class HttpRequestBroker {
    companion object {

        /**
         * Appends the map contents as query parameters.
         * @param url - base URL
         * @param queryParameters - additional query parameters
         * @return url with added query parameters
         */
        @JvmStatic
        fun appendQueryParameters(url: String, queryParameters: Map<String, String>): String {
            var newUrl = url
            // An empty map leaves the URL unchanged. Keys and values are copied as given, so a=1
            // and b=2 on "/x" give "/x?a=1&b=2&" before the trim below.
            if (queryParameters.isNotEmpty()) {
                newUrl += "?"
                val it = queryParameters.iterator()
                while (it.hasNext()) {
                    val pair = it.next()
                    val key = pair.key
                    val value = pair.value
                    newUrl += key
                    newUrl += "="
                    newUrl += value
                    newUrl += "&"
                }
            }
            // Drops the single trailing ampersand left after the last pair.
            return if (newUrl.endsWith("&")) newUrl.substring(0, newUrl.length - 1) else newUrl
        }

        /**
         * Internal initiator for service requests
         * @param request
         * @param className
         * @param methodName
         * @return response of the http call
         */
        @JvmStatic
        fun submitRequest(request: Request, className: String, methodName: String): Any {
            return try {
                val compatSpec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .allEnabledTlsVersions()
                    .allEnabledCipherSuites()
                    .build()
                val specs = listOf(ConnectionSpec.CLEARTEXT, compatSpec)
                // A new client is built for each call, so requests share no connection pool.
                val client = OkHttpClient.Builder()
                client.connectionSpecs(specs)
                val response = FirebasePerfOkHttpClient.execute(client.build().newCall(request))
                // For any other status the body is closed before it is wrapped in an Exception, so
                // a 204 or 404 becomes an Exception. Only a returned Response is left for the
                // caller to close.
                when (response.code) {
                    200, 201 -> response
                    else -> Exception("$className.$methodName failed with $response").also { response.close() }
                }
            } catch (e: Exception) {
                // Network and IO failures are also returned, not thrown, as an Exception that
                // names the class and method.
                Exception("$className.$methodName failed with $e")
            }
        }
    }
}
