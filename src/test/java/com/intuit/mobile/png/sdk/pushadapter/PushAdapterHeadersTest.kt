/*
 * Sends requests through the OkHttpClient from OkHttpClientProvider and checks the headers that
 * HeaderInterceptor adds. A final interceptor stands in for the server. The headers follow the
 * static PushAdapterSdk.pushAdapterConfig as it stands when each request is sent. So the test sets
 * the config, sends, calls setUser and sends again. tearDown clears the config so other tests
 * start without it.
 */
package com.intuit.mobile.png.sdk.pushadapter

import com.intuit.mobile.png.sdk.pushadapter.data.retrofit.HeaderInterceptor
import com.intuit.mobile.png.sdk.pushadapter.data.retrofit.OkHttpClientProvider
import com.intuit.mobile.png.sdk.pushadapter.main.PushAdapterSdk
import com.intuit.mobile.png.sdk.pushadapter.model.PushAdapterConfig
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The push adapter's requests carry the app id, and the user's authorization once it is set. */
class PushAdapterHeadersTest {

    private val seen = mutableListOf<Request>()

    // Answers in place of the server, keeping each request as it would have been sent.
    private val server = Interceptor { chain ->
        seen += chain.request()
        // A 200 response is built here instead of calling proceed, so no connection is ever
        // opened.
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body("{}".toResponseBody(null)).build()
    }

    /**
     * The assertions rely on server running after HeaderInterceptor, so each request it records
     * already carries the added headers.
     */
    private val client = OkHttpClientProvider(HeaderInterceptor(), server).getOkHttpClient()

    private fun send() {
        // Closing the response releases its body.
        client.newCall(Request.Builder().url("https://push.example/v1/register").build()).execute().close()
    }

    @After
    fun tearDown() {
        PushAdapterSdk.pushAdapterConfig = null
    }

    @Test
    fun authorizationIsSentOnlyAfterTheUserIsSet() {
        // An empty authorization and a null userId form the state before any user is set; the
        // first request is expected to carry no Authorization header.
        PushAdapterSdk.pushAdapterConfig = PushAdapterConfig(
            PushAdapterSdk.EnvironmentType.QA, authorization = "", product = "tto", userId = null, intuitAppId = "app-42"
        )
        send()
        // setUser writes the user id and token into the shared config, and the next request picks
        // them up.
        PushAdapterSdk.setUser("user-1", "Bearer token-1")
        send()

        assertEquals("app-42", seen[0].header("intuit_appid"))
        assertNull(seen[0].header("Authorization"))
        assertEquals("Bearer token-1", seen[1].header("Authorization"))
        assertEquals("user-1", PushAdapterSdk.pushAdapterConfig!!.userId)
    }
}
