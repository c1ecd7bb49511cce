/*
 * Checks that a 500 response makes OkHttpCall throw NetworkCommunicationException and that its
 * body gets closed. Both the serializer-taking execute and the reified execute are covered. An
 * interceptor returns a fixed 500 whose body source sets bodyClosed when it is closed. A context
 * wrapper supplies the text that the exception message starts with.
 */
package com.intuit.identity.http.okhttp

import android.content.ContextWrapper
import android.content.res.Resources
import com.intuit.identity.error.ErrorHandler
import com.intuit.spc.authorization.handshake.internal.exception.NetworkCommunicationException
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** An identity call through OkHttpCall: an error status is thrown as an HTTP exception and its response is released. */
class OkHttpCallTest {

    /**
     * Set only by the body source's close; each test starts with false because JUnit builds a
     * fresh instance of the class per test method.
     */
    private var bodyClosed = false

    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val source = object : ForwardingSource(Buffer().writeUtf8("{\"error\":\"server\"}")) {
            // Closing the buffered source closes this forwarding source, which records the close
            // before closing the underlying buffer.
            override fun close() {
                bodyClosed = true
                super.close()
            }
        }.buffer()
        Response.Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .code(500)
            .message("Internal Server Error")
            .body(object : ResponseBody() {
                override fun contentType(): MediaType? = null
                override fun contentLength() = -1L
                override fun source(): BufferedSource = source
            })
            .build()
    }.build()

    private val context = object : ContextWrapper(null) {
        // getString returns the same text for every id, so the assertion can only match that text
        // followed by the status code.
        override fun getResources() = object : Resources(null as ClassLoader?) {
            override fun getString(id: Int) = "HTTP error"
        }
    }

    private fun call() = OkHttpCall(
        context,
        client,
        Request.Builder().url("https://identity.example/v1/users"),
        Json,
        object : ErrorHandler {
            override fun handleError(exception: Exception) = exception
        },
    )

    @Test
    fun aServerErrorIsThrownAndItsResponseClosed() {
        val e = assertThrows(NetworkCommunicationException::class.java) {
            runBlocking { call().execute(String.serializer()) }
        }
        // The actual message is passed as the assertion message, so a failure shows the text that
        // was produced.
        assertTrue(e.message, e.message!!.startsWith("HTTP error 500"))
        assertTrue("the response of a 500 is closed", bodyClosed)
    }

    @Test
    fun aServerErrorOfTheReifiedCallIsClosedToo() {
        assertThrows(NetworkCommunicationException::class.java) {
            runBlocking { call().execute<String>() }
        }
        assertTrue("the response of a 500 is closed", bodyClosed)
    }
}
