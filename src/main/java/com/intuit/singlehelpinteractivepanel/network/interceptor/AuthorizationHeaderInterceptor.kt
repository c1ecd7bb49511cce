/*
 * An OkHttp interceptor that asks the authentication delegate for headers and adds them to each
 * outgoing request. getAuthorizationHeaders turns the delegate's callback into a suspend call, and
 * intercept blocks the OkHttp thread with runBlocking until that call resumes. If the delegate
 * fails, returns an empty map, fails the MutableMap check, or supplies a header OkHttp rejects,
 * the request is not sent. Instead a local 401 response is returned whose status message carries
 * the error text.
 */
package com.intuit.singlehelpinteractivepanel.network.interceptor

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.IAuthenticationDelegate
import kotlinx.coroutines.runBlocking
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Interceptor class to add headers
 */
class AuthorizationHeaderInterceptor(
    private val authDelegate: IAuthenticationDelegate
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        runBlocking {
            val request = chain.request()
            val authorizedRequest = try {
                val requestBuilder = request.newBuilder()
                getAuthorizationHeaders(
                    authDelegate
                )
                    .forEach {
                        requestBuilder.addHeader(it.key, it.value)
                    }

                requestBuilder.build()
            } catch (throwable: Throwable) {
                // Leaves the runBlocking block early with the synthetic response, so chain.proceed
                // is skipped. A null or empty exception message both fall back to
                // CouldNotGetAuthHeader.
                return@runBlocking generateMockResponse(
                    request,
                    (throwable.message ?: "CouldNotGetAuthHeader").ifEmpty { "CouldNotGetAuthHeader" }
                )
            }
            // The real network call also runs inside runBlocking, on the same thread.
            chain.proceed(authorizedRequest)
        }

    private suspend fun getAuthorizationHeaders(authDelegate: IAuthenticationDelegate): Map<String, String> =
        suspendCoroutine { continuation ->
            authDelegate.getAuthHeaders(object : ICompletionCallback<Map<String, String>> {
                override fun onSuccess(value: Map<String, String>) {
                    // A value that fails the MutableMap check resumes with COULD_NOT_PARSE, which
                    // ends as a 401.
                    when (value) {
                        is MutableMap<*, *> -> {
                            @Suppress("UNCHECKED_CAST")
                            if ((value as? MutableMap<String, String>).isNullOrEmpty()) {
                                continuation.resumeWithException(
                                    Exception(
                                        "AUTH_HEADER_NULL_OR_EMPTY"
                                    )
                                )
                                // Returns so the continuation is not resumed a second time, since
                                // a continuation may be resumed only once.
                                return
                            }

                            // Builder validates every header name and value
                            val headers = Headers.Builder()
                            // The built Headers are discarded; adding each pair makes OkHttp throw
                            // on an invalid name or value before the map is passed back.
                            value.forEach { headers.add(it.key, it.value) }
                            continuation.resume(value)
                        }
                        else -> continuation.resumeWithException(Exception("COULD_NOT_PARSE"))
                    }
                }

                override fun onFailure(error: AppShellError) {
                    // The AppShellError's string form is embedded in the text, which becomes the
                    // 401 status message.
                    continuation.resumeWithException(Exception("onFailure_AppShellError_$error"))
                }
            })
        }

    private val String.toMessageResponseBody: ResponseBody
        get() = this.toResponseBody()

    /**
     * Builds a 401 response without touching the network. The body is always
     * CouldNotGetAuthHeader, so the specific cause appears only in the status message.
     */
    private fun generateMockResponse(request: Request, message: String) =
        Response.Builder()
            .protocol(Protocol.HTTP_1_1)
            .code(401)
            .message(message)
            .body("CouldNotGetAuthHeader".toMessageResponseBody)
            .request(request).build()
}
