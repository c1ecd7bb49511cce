/*
 * Sends one request through an OkHttp client whose first interceptor is CommonRequestInterceptor.
 * The last interceptor captures the outgoing request and answers it locally, so no network is
 * used.
 */
package com.intuit.genericDataLayer.service.interceptors

import com.intuit.appshellwidgetinterface.callbacks.ICompletion
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

/** Requests of the generic data layer carry the app's headers and the auth headers of the host. */
class CommonRequestInterceptorTest {

    @Test
    fun addsAppAndAuthHeadersAndKeepsTheCallersAccept() {
        // The auth callback succeeds at once with a single Authorization header.
        val auth = object : AuthHeadersCallback {
            override suspend fun getAuthHeadersWithCoroutine(): ICompletion<Map<String, String>> =
                ICompletion.Success(mapOf("Authorization" to "Bearer token-1"))
        }
        // Set by the capturing interceptor, which runs after CommonRequestInterceptor and so sees
        // every header it added.
        var sent: Request? = null
        val okHttp = OkHttpClient.Builder()
            .addInterceptor(CommonRequestInterceptor(auth, "Tax Return App", "10.8.0"))
            .addInterceptor(Interceptor { chain ->
                sent = chain.request()
                // Returning a built response ends the chain here, so no network call is made.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("{}".toResponseBody()).build()
            })
            .build()

        // execute runs the interceptors on the calling thread, and close releases the response
        // body.
        okHttp.newCall(Request.Builder().url("https://api.example/v1/items").header("Accept", "text/plain").build())
            .execute().close()

        val request = sent!!
        assertEquals("Bearer token-1", request.header("Authorization"))
        assertEquals("Tax Return App", request.header("X-app"))
        assertEquals("10.8.0", request.header("X-appVersion"))
        // headers returns every value, so a single text/plain shows that the caller's Accept was
        // neither replaced nor joined by a second value.
        assertEquals(listOf("text/plain"), request.headers("Accept"))
        // intuit_tid is checked only for presence, since the test does not set it.
        assertNotNull(request.header("intuit_tid"))
    }
}
