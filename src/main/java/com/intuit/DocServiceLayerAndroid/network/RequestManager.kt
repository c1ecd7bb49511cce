/*
 * Sends OkHttp requests for the document service and turns each outcome into a GenericAPIResponse.
 * For every call it first suspends to fetch an Authorization value from the sandbox's
 * authentication delegate through a callback. It then builds a fresh client whose interceptors add
 * common and custom headers, wrap the response body for progress reporting, and log timing. While
 * a call runs, it is kept in a registry under the caller's id so that cancelCall or cancelAll can
 * abort it from another coroutine. The registry entry is removed and the response closed once the
 * call finishes.
 */
package com.intuit.DocServiceLayerAndroid.network

import com.intuit.DocServiceLayerAndroid.documentops.ProgressChangeListener
import com.intuit.DocServiceLayerAndroid.model.ProgressResponseBody
import com.intuit.DocServiceLayerAndroid.utils.LoggerHelper
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.closeQuietly

internal class RequestManager private constructor(val sandbox: ISandbox) {
    companion object {
        const val LOG_TAG = "RequestManager"
        const val REQUEST_HEADER_VALUE_ACCEPT_JSON = "application/json;version=2.0.0"
        const val REQUEST_HEADER_KEY_CONTENT_TYPE = "Content-Type"
        const val REQUEST_HEADER_KEY_AUTHORIZATION = "Authorization"
        const val REQUEST_HEADER_KEY_INTUIT_TRANSACTION_ID = "intuit_tid"
        const val REQUEST_HEADER_OFFERING_ID = "intuit_offeringid"
        const val REQUEST_HEADER_KEY_ACCEPT = "Accept"
        const val REQUEST_HEADER_DOCUMENT_CLIENT = "intuit_document_client"
        const val REQUEST_HEADER_DOCUMENT_CLIENT_VALUE = "smartdocs_android"
        const val KEY_AUTHORIZATION = "Authorization"
        const val UNMODIFIED_HEADER = "If-Unmodified-Since"
        const val QUERY_PARAM_DIRECT_INDEX_ES_VALUE = "true"
        const val QUERY_PARAM_DIRECT_INDEX_ES_KEY = "directIndexInES"

        const val DATE_FORMAT = "EEE, dd MMM yyyy HH:mm:ss 'GMT'"

        /**
         * A new SimpleDateFormat is built on every read because that class is not thread-safe.
         * Locale.US keeps the day and month names in English whatever the device locale is, and
         * the UTC zone matches the literal 'GMT' suffix in the pattern.
         */
        val dateTimeFromTimeStamp: String
            get() {
                val sdf = SimpleDateFormat(DATE_FORMAT, Locale.US)
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val date = Date()
                return sdf.format(date)
            }

        // Initialize the instance in a thread-safe way
        // to avoid the operation being performed twice
        @Volatile
        private var INSTANCE: RequestManager? = null
        /**
         * This uses double-checked locking on the volatile INSTANCE. The sandbox is used only by
         * the first successful call; later calls return the existing instance and ignore the
         * sandbox they pass.
         */
        fun getInstance(sandbox: ISandbox): RequestManager {
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = RequestManager(sandbox)
                    }
                }
            }
            return INSTANCE!!
        }
    }

    /**
     * Maps a caller-supplied id to its in-flight Call. call adds entries and removes them in its
     * finally block. A concurrent map is used because the cancel methods can read it while calls
     * are adding and removing entries.
     */
    private val callRegistry = ConcurrentHashMap<String, Call>()

    /**
     * Because the class is a singleton, the logger delegate and user info come from the first
     * sandbox only.
     */
    init {
        LoggerHelper.setDelegate(sandbox.loggingDelegate)
        LoggerHelper.setUserInfo(sandbox.contextDelegate?.userInfo)
    }

    /**
     * A new client is built per call because the token, custom headers and listener differ per
     * request. Interceptors run in the order they are added. LoggingInterceptor therefore sees the
     * request with all headers set, and it sees the raw response before ResponseInterceptor wraps
     * the body.
     */
    private fun getOkHttpClient(
        authToken: String,
        customHeaders: Map<String, String>? = null,
        progressChangeListener: ProgressChangeListener? = null
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(
                CommonHeadersInterceptor(
                    authToken,
                    getOfferingId(),
                    customHeaders
                )
            )
            .addInterceptor(ResponseInterceptor(progressChangeListener))
            .addInterceptor(LoggingInterceptor())
            .build()
    }

    /**
     * The !! throws if the context delegate, host app info or offering ID is null. The catch logs
     * this and returns an empty string, so the request still goes out with an empty offering
     * header.
     */
    private fun getOfferingId(): String {
        return try {
            sandbox.contextDelegate?.hostAppInfo?.offeringID!!
        } catch (e: Exception) {
            LoggerHelper.logError("Error while retrieving offering ID.Reason: ${e.message}")
            ""
        }
    }

    internal class CommonHeadersInterceptor(
        private val authToken: String,
        private val offeringId: String,
        private val customHeaders: Map<String, String>? = null
    ) :
        Interceptor {

        /**
         * header() replaces any earlier value with the same name, but the custom headers use
         * addHeader and so append. A custom header named like a common one, such as Accept, ends
         * up sent with both values.
         */
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val requestBuilder = chain.request().newBuilder()
                .header(REQUEST_HEADER_KEY_ACCEPT, REQUEST_HEADER_VALUE_ACCEPT_JSON)
                .header(REQUEST_HEADER_KEY_AUTHORIZATION, authToken)
                .header(REQUEST_HEADER_KEY_INTUIT_TRANSACTION_ID, buildTransactionId())
                .header(REQUEST_HEADER_OFFERING_ID, offeringId)
                .header(REQUEST_HEADER_DOCUMENT_CLIENT, REQUEST_HEADER_DOCUMENT_CLIENT_VALUE)

            //Add Custom header into request header
            if (customHeaders != null) {
                for ((key, value) in customHeaders) {
                    requestBuilder.addHeader(key, value)
                }
            }

            val request = requestBuilder.build()

            return chain.proceed(request)
        }

        private fun buildTransactionId(): String = UUID.randomUUID().toString()
    }

    internal class ResponseInterceptor(private val progressChangeListener: ProgressChangeListener?) :
        Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            // The body is replaced with a progress-reporting wrapper even when the listener is
            // null. A null body stays null.
            val originalResponse = chain.proceed(chain.request())
            return originalResponse.newBuilder().body(
                originalResponse.body?.let { ProgressResponseBody(it, progressChangeListener) }
            ).build()
        }
    }

    internal class LoggingInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request: Request = chain.request()
            // The elapsed time is logged in milliseconds as a double: for example, 2,500,000 ns
            // divided by 1e6 logs as 2.5.
            val t1 = System.nanoTime()
            LoggerHelper.logInfo("Sending request ${request.url} on ${chain.connection()}")
            val response: Response = chain.proceed(request)
            val t2 = System.nanoTime()
            LoggerHelper.logInfo(
                "[$LOG_TAG]Received response for ${response.request.url} in ${(t2 - t1) / 1e6} with code ${response.code}"
            )
            return response
        }
    }

    /**
     * A missing delegate throws IllegalStateException rather than DocServiceClientException.
     * Inside call, that exception is caught and becomes an error response.
     */
    @Throws(DocServiceClientException::class)
    private suspend fun getBearerToken(): String {
        sandbox.authenticationDelegate
            ?: throw IllegalStateException("Authentication delegate cannot be null")
        return getAuthenticationHeaderWrapper()
    }

    @Throws(DocServiceClientException::class)
    internal suspend fun call(
        request: Request,
        id: String? = null,
        customHeaders: Map<String, String>? = null,
        shouldGetBytes: Boolean = false,
        progressChangeListener: ProgressChangeListener? = null
    ): GenericAPIResponse {

        // The response is declared outside the try so that finally can close it on every path.
        var response: Response? = null
        return try {
            //For now we are getting bearer AuthZ token only.
            val authToken = this.getBearerToken()
            val call = getOkHttpClient(authToken, customHeaders, progressChangeListener).newCall(request)
            // The call is registered before execute so that a cancel issued while execute blocks
            // can find it. If two calls share an id, the later one overwrites the earlier in the
            // registry, and whichever finishes first removes the entry for both.
            id?.let { callRegistry[it] = call }
            // execute blocks the current thread until the response headers arrive or the call
            // fails; a cancelled call fails here with an IOException.
            response = call.execute()
            GenericAPIResponse.create(response = response, shouldGetBytes)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            GenericAPIResponse.create(e)
        } finally {
            id?.let { callRegistry.remove(id) }
            // The response is closed after GenericAPIResponse.create returns, so anything create
            // needs from the body has to be read inside create.
            if (response != null) {
                response.closeQuietly()
            }
        }
    }

    /**
     * Cancels network call request with specific id
     */
    @Throws(DocServiceClientException::class)
    suspend fun cancelCall(id: String) {
        // An id that was never registered, one whose call already finished, or one that was passed
        // to call as null all give "not found". Cancelling the same id twice while the call is
        // still running gives the already-canceled error.
        val call = this.callRegistry[id]
        if (call != null) {
            if(call.isCanceled()) {
                throw DocServiceClientException(
                    "Trying to cancel a canceled call",
                    ClientError.CANCEL_FAILED
                )
            }
            call.cancel()
        } else {
            throw DocServiceClientException(
                "Call with the id not found",
                ClientError.CANCEL_FAILED
            )
        }
    }

    /**
     * Cancels all Network Call Requests.
     */
    @Throws(DocServiceClientException::class)
    suspend fun cancelAll() {
        // An empty registry is treated as a failure. Otherwise every registered call is cancelled,
        // and each entry stays in the map until its own call's finally block removes it.
        if (this.callRegistry.isEmpty()) {
            throw DocServiceClientException(
                "There are no network calls to cancel",
                ClientError.CANCEL_FAILED
            )
        }

        for (call in this.callRegistry.values) {
            call.cancel()
        }
    }

    private suspend fun getAuthenticationHeaderWrapper(): String {
        // This turns the delegate's callback into a suspension. A success without an Authorization
        // entry resumes with FAILED_TO_RETRIEVE_AUTH_TOKEN. When the entry is present, its value
        // is used unchanged as the Authorization header.
        return suspendCancellableCoroutine<String> { continuation ->
            sandbox.authenticationDelegate!!.getAuthHeaders(object :
                ICompletionCallback<Map<String, String>> {
                override fun onSuccess(authInfo: Map<String, String>?) {
                    LoggerHelper.logDebug("[ $LOG_TAG]Setting AUTH TOKEN")
                    authInfo?.get(KEY_AUTHORIZATION)?.let {
                        continuation.resumeWith(Result.success(it))
                    } ?: continuation.resumeWithException(
                        DocServiceClientException(
                            "Authorization bearer token not available",
                            ClientError.FAILED_TO_RETRIEVE_AUTH_TOKEN
                        )
                    )
                }

                override fun onFailure(error: AppShellError?) {
                    // A default message is used when the error or its detail message is null.
                    val message = error?.mDetailMessage ?: "Failed to retrieve Auth token"
                    LoggerHelper.logError("[$LOG_TAG]Error in retrieving Bearer token ${error?.mDetailMessage}")
                    continuation.resumeWithException(
                        DocServiceClientException(
                            message,
                            ClientError.FAILED_TO_RETRIEVE_AUTH_TOKEN
                        )
                    )
                }
            })
        }

    }
}
