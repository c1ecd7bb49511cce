/*
 * Sends document-service HTTP requests through a new OkHttp client for each call and turns the
 * reply into an HTTPResponse or an HttpErrorResponse. submitRequest first suspends for a bearer
 * token from getBearerToken, then builds a client whose interceptors run in the order they are
 * added. AuthZInterceptor may append an AuthZ query parameter, CommonHeadersInterceptor sets fixed
 * and per-widget headers, and LoggingInterceptor logs the URL, timing and status. The broker's
 * widgetId decides both whether AuthZ applies and whose store state supplies custom headers. Once
 * a response is received, it is closed in the finally block whatever the outcome.
 */
package com.intuit.fdp.android.documentservice.utils

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.helpers.otherInfo
import com.intuit.smartdocs.helpers.Utilities
import com.intuit.smartdocs.remoteconfig.RemoteConfigManager
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import com.intuit.smartdocs.widgets.DocumentListWidget
import com.intuit.smartdocs.widgets.SmartDocsBaseWidget

import java.net.HttpURLConnection.HTTP_ACCEPTED
import java.net.HttpURLConnection.HTTP_CREATED
import java.net.HttpURLConnection.HTTP_OK
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.closeQuietly

class DocSvcHttpRequestBroker(val widgetId: String? = null) {

    companion object {
        const val LOG_TAG = "DocumentServiceBroker"
        const val REQUEST_HEADER_DOCUMENT_CLIENT = "intuit_document_client"
        const val REQUEST_HEADER_DOCUMENT_CLIENT_VALUE = "smartdocs_android"
        const val REQUEST_HEADER_KEY_ACCEPT = "Accept"
        const val REQUEST_HEADER_KEY_CONTENT_TYPE = "Content-Type"
        const val REQUEST_HEADER_KEY_CONTENT_TYPE_VALUE = "application/json"
        const val REQUEST_HEADER_KEY_AUTHORIZATION = "Authorization"
        const val QUERY_PARAM_DIRECT_INDEX_ES_KEY = "directIndexInES"
        /**
         * Read once, when the companion object is first initialized, so later remote-config
         * changes are not picked up by this value.
         */
        val QUERY_PARAM_DIRECT_INDEX_ES_VALUE = RemoteConfigManager
            .getInstance()
            .widgetConfig
            .directIndexInES
        const val REQUEST_HEADER_INTUIT_ENVIRONMENT = "intuit_environment"
        const val REQUEST_HEADER_KEY_INTUIT_TRANSACTION_ID = "intuit_tid"
        const val REQUEST_HEADER_KEY_FALLBACK_MODE = "intuit_isfallbackmode"
        const val REQUEST_HEADER_VALUE_ACCEPT_JSON =
            "application/json;version=2.0.0"
        const val UNMODIFIED_HEADER = "If-Unmodified-Since"
        /**
         * Produces an English, HTTP-date style timestamp with a literal GMT suffix.
         */
        const val DATE_FORMAT = "EEE, dd MMM yyyy HH:mm:ss 'GMT'"

        /**
         * The Util function to generate time stamp
         */
        val dateTimeFromTimeStamp: String
            get() {
                // A fresh formatter is built on each read because SimpleDateFormat is not
                // thread-safe, and Locale.US keeps day and month names in English on any device
                // locale.
                val df: DateFormat = SimpleDateFormat(DATE_FORMAT, Locale.US)
                // UTC makes the literal 'GMT' suffix in the pattern true.
                df.timeZone = TimeZone.getTimeZone("UTC")
                return df.format(Date())
            }
    }




    /**
     * Helper method to build the OkHttp Client
     */
    private fun buildOkHttpClient(authToken:String,isSearchRequest:Boolean):OkHttpClient {

        // Interceptors run in insertion order, so the URL change made by AuthZInterceptor is seen
        // by the header and logging interceptors. A null widgetId disables AuthZ.
        return OkHttpClient
            .Builder()
            .addInterceptor(AuthZInterceptor(widgetId?.let { Utilities.isAuthZEnabled(it) } ?: false,isSearchRequest))
            .addInterceptor(CommonHeadersInterceptor(authToken,widgetId))
            .addInterceptor(LoggingInterceptor())
            .build()

    }

    /**
     * Only 200, 201 and 202 count as success, so 204 goes to the error branch. An
     * HttpErrorResponse is rethrown as is, while any other exception is rethrown as a plain
     * Exception whose message is the original's toString().
     */
    @Throws(HttpErrorResponse::class)
    suspend fun submitRequest(request: Request,
                              cancel: ICancelCall? = null,
                              getByte: Boolean = false,
                              isSearchRequest: Boolean = false): HTTPResponse {

        var response: Response? = null

        try {
            val authToken = getBearerToken()

            val okHttpClient = buildOkHttpClient(authToken,isSearchRequest)
            val call = okHttpClient.newCall(request)
            // The call is handed to the canceller before it runs, so the caller can cancel it
            // while it is in flight.
            cancel?.setCancelCall(call)

            // Blocks the current thread until the response arrives, with the call traced by
            // Firebase Performance.
            response = FirebasePerfOkHttpClient.execute(call)

            val responseCode = response.code
            when (responseCode) {
                HTTP_OK, HTTP_CREATED, HTTP_ACCEPTED-> {
                    // A body can be read only once, so getByte picks exactly one form and leaves
                    // the other null.
                    val respBody = if (!getByte) response.body?.string() else null
                    val respByte = if (getByte) response.body?.bytes() else null
                    val responseHeaders = response.headers
                    return HTTPResponse(respBody, responseCode, responseHeaders, respByte)
                }
                else -> {
                    val errMsg = response.body?.string()
                    // The response's toString() carries protocol, code, message and URL for the
                    // error.
                    val response = response.toString()
                    throw HttpErrorResponse(responseCode,errMsg,response)
                }
            }

        } catch (error: HttpErrorResponse) {
            // Logged here and rethrown unchanged, so callers still get the status code and body.
            LoggerHelper.logError("Error in HTTP request ${error.errMsg}", otherInfo(DocumentListWidget::class.java.name))
            throw error
        }catch (e: Exception) {
            LoggerHelper.logError("Error in HTTP request ${e.message}", otherInfo(DocumentListWidget::class.java.name))
            throw Exception(e.toString())
        } finally {
            // Releases the connection on every path, including after the body has already been
            // read.
            response?.let { it.closeQuietly() }
        }
    }

    /**
     * Logging Interceptor for OkHttp Requests and Responses
     */
    class LoggingInterceptor : Interceptor {

        /**
         * Elapsed time is the nanoTime difference divided by 1e6, so 12,500,000 ns is logged as
         * 12.5 ms.
         */
        override fun intercept(chain: Interceptor.Chain): Response {

            val request = chain.request()

            val t1 = System.nanoTime()
            LoggerHelper.logInfo("Sending request ${request.url} on ${chain.connection()}", otherInfo(DocumentListWidget::class.java.name))

            val response = chain.proceed(request)

            val t2 = System.nanoTime()
            LoggerHelper.logInfo("Received response for ${response.request.url} in ${(t2 - t1) / 1e6} with code ${response.code}", otherInfo(DocumentListWidget::class.java.name))

            return response
        }
    }

    /**
     * Common Request Headers for OkHttp Calls to smartdocs Endpoints
     */
    class CommonHeadersInterceptor(val authToken: String, val widgetId: String?) : Interceptor {
            /**
             * header() replaces any existing value of the same name. The environment falls back to
             * E2E when no context delegate or server info is available.
             */
            override fun intercept(chain: Interceptor.Chain): Response {

            val request = chain.request()
            val env = SmartDocsBaseWidget.contextDelegate?.serverInfo?.environment ?: Environment.E2E

            val requestBuilder = request.newBuilder()
                .header(REQUEST_HEADER_KEY_ACCEPT, REQUEST_HEADER_VALUE_ACCEPT_JSON)
                .header(REQUEST_HEADER_DOCUMENT_CLIENT, REQUEST_HEADER_DOCUMENT_CLIENT_VALUE)
                .header(REQUEST_HEADER_KEY_INTUIT_TRANSACTION_ID, buildTransactionId())
                .header(REQUEST_HEADER_KEY_AUTHORIZATION, authToken)
                .header(REQUEST_HEADER_INTUIT_ENVIRONMENT,env.name.lowercase())

            // Custom headers are applied after the built-in ones, so a customHeaders entry named
            // Accept or Authorization overrides them. A value that is not a map adds nothing.
            val smartdocsState = widgetId?.let { SmartDocsStore.state(it) }
                smartdocsState?.inputProps?.get("customHeaders")?.let {
                    (it as? Map<String,String>)?.forEach { (key, value) ->
                        requestBuilder.header(key, value)
                    }

                }

            return chain.proceed(requestBuilder.build())
        }

        /**
         * Gives each request its own intuit_tid value.
         */
        private fun buildTransactionId() = UUID.randomUUID().toString()
    }

    /**
     * Adds the AuthZ query parameter to the request URL when AuthZ is enabled
     */
    class AuthZInterceptor(private val isAuthZEnabled: Boolean, private val  isSearchRequest:Boolean) : Interceptor{
        /**
         * Search requests get authList=authZ and all others get authZ=true. addQueryParameter
         * appends rather than replaces, so an existing parameter of that name would appear twice.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            if(isAuthZEnabled) {
                val requestBuilder = request.newBuilder()
                val urlBuilder =  request.url.newBuilder()
                if(isSearchRequest) {
                    urlBuilder.addQueryParameter("authList", "authZ")
                }else {
                    urlBuilder.addQueryParameter("authZ", "true")
                }
                requestBuilder.url(urlBuilder.build())
                return chain.proceed(requestBuilder.build())
            }
            return chain.proceed(request)

        }
    }
}
