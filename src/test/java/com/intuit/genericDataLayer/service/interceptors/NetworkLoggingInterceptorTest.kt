/*
 * Puts NetworkLoggingInterceptor in front of an interceptor that answers locally with Date and
 * Server headers. The logging delegate's three-argument log calls are captured by message, and the
 * test checks which response headers reach the log.
 */
package com.intuit.genericDataLayer.service.interceptors

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import java.lang.reflect.Proxy
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

class NetworkLoggingInterceptorTest {

    @Test
    fun logsTheServersDateHeaderAndNotItsOtherHeaders() {
        val logs = mutableMapOf<String, Map<*, *>>()
        // Only three-argument log calls are kept, keyed by their second argument with the third as
        // the logged map; a later log with the same message replaces an earlier one.
        val loggingDelegate = Proxy.newProxyInstance(
            ILoggingDelegate::class.java.classLoader, arrayOf(ILoggingDelegate::class.java)
        ) { _, method, args ->
            if (method.name == "log" && args?.size == 3) logs[args[1] as String] = args[2] as Map<*, *>
            null
        } as ILoggingDelegate
        val okHttp = OkHttpClient.Builder()
            .addInterceptor(NetworkLoggingInterceptor(loggingDelegate))
            .addInterceptor(Interceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .header("Date", "Tue, 15 Apr 2025 10:00:00 GMT").header("Server", "api")
                    .body("{}".toResponseBody()).build()
            })
            .build()

        okHttp.newCall(Request.Builder().url("https://api.example/v1/items").build()).execute().close()

        // The response entry's key ends with the requestId taken from the request entry, so the
        // test also checks that both logs share one ID; getValue throws if either entry is
        // missing.
        val response = logs.getValue("GenericDataLayerNetworkLogging: Network response, request ID:" +
            logs.getValue("GenericDataLayerNetworkLogging: Network Request")["requestId"])
        // The expected map holds Date alone, so the Server header must have been left out.
        assertEquals(mapOf("Date" to "Tue, 15 Apr 2025 10:00:00 GMT"), response["responseHeaders"])
    }
}
