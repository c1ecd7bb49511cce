/*
 * Checks that the shared OkHttp client sends the headers last set on the provider, with auth
 * headers taking precedence over additional headers of the same name. Requests go through a copy
 * of the client whose last interceptor records them and answers 200 itself, so nothing reaches the
 * network.
 */
package com.intuit.turbotax.platform.network

import android.content.Context
import android.net.ConnectivityManager
import com.intuit.turbotax.platform.network.okhttp.OkHttpClientProvider
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Requests of the shared client carry the headers set last on the provider. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OkHttpClientProviderTest {

    /**
     * The provider gets Robolectric's ConnectivityManager from the test application.
     */
    private val provider = OkHttpClientProvider(
        RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    )

    private fun send(): Request {
        var sent: Request? = null
        // newBuilder keeps the shared client's interceptors and addInterceptor appends this one
        // after them, so it records the request they hand on.
        val client = provider.okHttpClient.newBuilder().addInterceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("".toResponseBody()).build()
        }.build()
        // The recorded request is set during execute; close releases the empty body.
        client.newCall(Request.Builder().url("https://service.example/call").build()).execute().close()
        return sent!!
    }

    @Test
    fun headersSetLastGoWithEachRequest() {
        provider.setAdditionalHeaders(mapOf("intuit_tid" to "1", "Authorization" to "old"))
        provider.setAuthHeaders(mapOf("Authorization" to "Bearer token"))

        val request = send()
        assertEquals("1", request.header("intuit_tid"))
        assertEquals("Bearer token", request.header("Authorization"))

        // Passing null drops the additional headers from later requests.
        provider.setAdditionalHeaders(null)
        assertNull(send().header("intuit_tid"))
    }
}
