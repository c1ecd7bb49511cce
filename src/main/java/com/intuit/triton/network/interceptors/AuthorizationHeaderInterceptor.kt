/*
 * Adds authentication headers to each outgoing OkHttp request before it goes on down the chain.
 * The interceptor blocks the call's thread while getAuthorizationHeaders turns the delegate's
 * callback into a suspend call. On success, every returned entry is copied onto a rebuilt request.
 * On any failure, it returns a made-up 401 response carrying the failure message, and the network
 * is never contacted.
 */
package com.intuit.triton.network.interceptors

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.IAuthenticationDelegate
import kotlinx.coroutines.runBlocking
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class AuthorizationHeaderInterceptor(private val authDelegate: IAuthenticationDelegate) : Interceptor {

    /**
     * Adds the headers supplied by the auth delegate to the request. If they cannot be obtained,
     * a local 401 response is returned instead of performing the call.
     */
    override fun intercept(chain: Interceptor.Chain): Response = runBlocking {

        // The original request is kept so that the 401 fallback can point back to it.
        val request = chain.request()

        // Any exception raised while the suspended callback resumes lands in the catch below,
        // including the delegate's own failure.
        val authorizedRequest = try {

            val builder = request.newBuilder()

            // Every header returned by the auth delegate is added to the request
            val headers = getAuthorizationHeaders(authDelegate)

            headers.forEach {
                // addHeader appends rather than replaces, so a name already on the request ends up
                // with two values.
                builder.addHeader(it.key, it.value)
            }

            builder.build()
        } catch (e: Throwable) {
            val message = e.message ?: "CouldNotGetAuthHeader"

            // This covers an exception built with an empty message. A null message is already
            // covered above, so both cases yield "CouldNotGetAuthHeader". The body stays that
            // fixed text whatever the message is.
            val responseMessage = if(message.isEmpty()) {
                "CouldNotGetAuthHeader"
            } else {
                message
            }

            Timber.d("AuthorizationHeaderInterceptor exception: ${e.message}, ${e}")

            // This returns early from runBlocking, so chain.proceed is never reached for this
            // request.
            return@runBlocking  Response.Builder()
                    .protocol(Protocol.HTTP_1_1)
                    .code(401)
                    .message(responseMessage)
                    .body("CouldNotGetAuthHeader".toResponseBody())
                    .request(request)
                    .build()
        }

        return@runBlocking chain.proceed(authorizedRequest)
    }


    /**
     * Suspends until the auth delegate delivers the headers or reports a failure.
     */
    private suspend fun getAuthorizationHeaders(authDelegate: IAuthenticationDelegate):Map<String, String> = suspendCoroutine { continuation ->
        authDelegate.getAuthHeaders(object : ICompletionCallback<Map<String, String>> {
            override fun onSuccess(result: Map<String, String>) {
                // Only results that pass the MutableMap check go on. Any other map fails with
                // COULD_NOT_PARSE, which becomes the 401 message.
                if (result is MutableMap<*, *>) {
                    @Suppress("UNCHECKED_CAST")
                    val headersMap = result as? MutableMap<String, String>
                    // A null cast result or an empty map are both treated as failures, so a
                    // request never goes out with no auth headers added.
                    if (!headersMap.isNullOrEmpty()) {
                        val headers = Headers.Builder()

                        // The built headers are not used further
                        headersMap.entries.forEach {
                            headers.add(it.key, it.value)
                        }

                        continuation.resume(headersMap)
                    } else {
                        continuation.resumeWithException(Exception("AUTH_HEADER_NULL_OR_EMPTY"))
                    }
                } else {
                    continuation.resumeWithException(Exception("COULD_NOT_PARSE"))
                }
            }

            override fun onFailure(result: AppShellError) {
                // The error's toString is added to the message so it shows up as the 401
                // response's message.
                continuation.resumeWithException(Exception("onFailure_AppShellError_" + result.toString()))
            }
        })
    }
}
