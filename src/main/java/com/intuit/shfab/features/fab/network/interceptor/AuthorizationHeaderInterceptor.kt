/*
 * Adds authentication headers to each outgoing OkHttp request. It turns the delegate's
 * callback-based getAuthHeaders into a suspend call and blocks the interceptor thread until that
 * call completes. A non-empty map that passes the MutableMap check has its entries appended before
 * the request proceeds. A failure callback, an empty map or a map failing that check raises an
 * exception, which intercept turns into a locally built 401 response without contacting the
 * server.
 */
package com.intuit.shfab.features.fab.network.interceptor

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.IAuthenticationDelegate
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Adds the authorization headers from the auth delegate to each request.
 * Answers with a 401 response when the headers cannot be obtained.
 */
class AuthorizationHeaderInterceptor(
    private val authDelegate: IAuthenticationDelegate
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        runBlocking {
            val request =
                chain.request()
            // A failure of the header lookup is answered with a 401 instead of an exception.
            val authorizedRequest = try {
                val builder =
                    request.newBuilder()
                // addHeader appends, so a name already on the request gains a second value rather
                // than being replaced.
                getAuthorizationHeaders(authDelegate).forEach {
                    builder.addHeader(it.key, it.value)
                }
                builder.build()
            } catch (t: Throwable) {
                // The short-circuit response carries the original request and never reaches the
                // network. Callers see an ordinary 401 whose message is the exception text, for
                // example AUTH_HEADER_NULL_OR_EMPTY, or CouldNotGetAuthHeader when that text is
                // null or empty.
                return@runBlocking Response
                    .Builder()
                    .protocol(Protocol.HTTP_1_1)
                    .code(401)
                    .message(t.message.orEmpty().ifEmpty { "CouldNotGetAuthHeader" })
                    .body("CouldNotGetAuthHeader".toResponseBody())
                    .request(request)
                    .build()
            }
            chain.proceed(authorizedRequest)
        }


    /**
     * Fetches the authorization header asynchronously.
     */
    private suspend fun getAuthorizationHeaders(authDelegate: IAuthenticationDelegate): Map<String, String> =
        suspendCoroutine { cont ->
            authDelegate.getAuthHeaders(
                object : ICompletionCallback<Map<String, String>> {
                    override fun onSuccess(authHeaders: Map<String, String>) {
                        if (authHeaders is MutableMap) {
                            val headerMap = authHeaders as? MutableMap<String, String>
                            if (headerMap != null && headerMap.isNotEmpty()) {
                                val headers =
                                    Headers.Builder().apply {
                                        headerMap.forEach {
                                            add(it.key, it.value)
                                        }
                                    }

                                cont.resume(headerMap)
                            } else {
                                // An empty map counts as a failure, so a request never proceeds
                                // without at least one added auth header.
                                cont.resumeWithException(Exception("AUTH_HEADER_NULL_OR_EMPTY"))
                            }
                        } else {
                            cont.resumeWithException(Exception("COULD_NOT_PARSE"))
                        }
                    }

                    override fun onFailure(error: AppShellError) {
                        // The error's string form is embedded in the exception message, which then
                        // becomes the 401 response message.
                        cont.resumeWithException(Exception("onFailure_AppShellError_$error"))
                    }
                }
            )
        }
}
