/*
 * Sends one OkHttp call through the adapter interceptor built from a network client, with a last
 * interceptor that records the request and answers it itself. The client's interceptor adds a
 * header, and the recorded request shows that header along with the unchanged URL.
 */
package com.intuit.networking.okhttp

import com.intuit.networking.InterceptorChain
import com.intuit.networking.IntuitNetworkClient
import com.intuit.networking.NetworkInterceptor
import com.intuit.networking.NetworkResponse
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

/** OkHttp calls run through the IntuitNetwork client's interceptors before they are sent. */
class IntuitNetworkOkHttpInterceptorTest {

    /**
     * This client interceptor rebuilds the request with one header appended and passes it on down
     * the chain.
     */
    private val addTid = object : NetworkInterceptor {
        override suspend fun intercept(chain: InterceptorChain): NetworkResponse =
            chain.proceed(chain.request.buildUpon().appendHeader("intuit_tid", "tid-1").build())
    }

    private var sent: Request? = null

    /** Stands where the network would be: records the request and answers 200. */
    private val server = Interceptor { chain ->
        sent = chain.request()
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body("{}".toResponseBody()).build()
    }

    @Test
    fun theClientInterceptorsChangeTheRequestThatIsSent() {
        val client = object : IntuitNetworkClient {
            override val interceptors = listOf<NetworkInterceptor>(addTid)
        }
        // Interceptors run in the order they are added, so the recorder sees the request after the
        // client's interceptors have changed it. Because the recorder answers without calling
        // proceed, nothing goes out to the network.
        val okHttp = OkHttpClient.Builder()
            .addInterceptor(IntuitNetworkOkHttpInterceptor(client))
            .addInterceptor(server)
            .build()

        okHttp.newCall(Request.Builder().url("https://api.example/v1/profile").build()).execute().use {
            assertEquals(200, it.code)
        }

        assertEquals("tid-1", sent!!.header("intuit_tid"))
        assertEquals("https://api.example/v1/profile", sent!!.url.toString())
    }
}
