package com.intuit.genericDataLayer.service.interceptors

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import java.io.IOException
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor for logging repository network calls.
 * 1) Logs request details: Request URL, Request ID, Request TID, Request Method
 * 2) Logs response details: Request ID, Request URL, Request TID, Response code
 * @property loggingDelegate Logging delegate passed to log the details.
 * @property additionalInfo Additional information that the client wants to add to any particular log.
 * This map is added to both request/response parameters.
 * @property shouldLogAllHeaders This flag if is true then all headers except AUTH related headers will be added in the request/response params list
 */
internal class NetworkLoggingInterceptor(
    private val loggingDelegate: ILoggingDelegate,
    private val additionalInfo: Map<String, Any?>? = null,
    private val shouldLogAllHeaders: Boolean = false
) : Interceptor {

    companion object {
        private const val TAG = "GenericDataLayerNetworkLogging"
        private const val REQUEST_URL_LOG_KEY = "requestUrl"
        private const val REQUEST_ID_LOG_KEY = "requestId"
        private const val REQUEST_TID_LOG_KEY = "requestTID"
        private const val REQUEST_METHOD_LOG_KEY = "requestMethod"
        private const val RESPONSE_CODE_LOG_KEY = "responseCode"
        private const val REQUEST_TID_KEY = "intuit_tid"
        private const val REQUEST_HEADERS_LOG_KEY = "requestHeaders"
        private const val RESPONSE_HEADERS_LOG_KEY = "responseHeaders"

        private val EXCLUDED_HEADER_LIST = listOf(
            "Authorization",
            "Cookie"
        )
        private val ALWAYS_INCLUDED_HEADER_LIST = listOf(
            REQUEST_TID_KEY,
            "date"
        )
    }

    /**
     * Called before and after making a network request to log the relevant information.
     * Logs both request and response headers and filters the headers based on [shouldLogAllHeaders] flag
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // The id is the wall-clock time in milliseconds, so two requests started in the same
        // millisecond share an id; it only pairs a request log with its response log.
        val requestId = System.currentTimeMillis()
        val requestUrl = request.url.toString()
        // Null when the request carries no intuit_tid header; the null is logged as is, not
        // dropped.
        val tid = request.header(REQUEST_TID_KEY)

        val requestParameters: MutableMap<String, Any?> = mutableMapOf(
            REQUEST_URL_LOG_KEY to requestUrl,
            REQUEST_ID_LOG_KEY to requestId,
            REQUEST_TID_LOG_KEY to tid,
            REQUEST_METHOD_LOG_KEY to request.method,
            REQUEST_HEADERS_LOG_KEY to configHeadersForLogging(request.headers)
        )

        // Entries from additionalInfo are added last, so a client key equal to one of the log keys
        // above overwrites that value.
        additionalInfo?.let { requestParameters.putAll(it) }

        loggingDelegate.log(
            LogLevelType.info,
            "$TAG: Network Request",
            requestParameters
        )

        // If proceed throws, the IOException propagates and no response log is written, leaving a
        // request log with no matching response.
        val response = chain.proceed(request)

        val responseParameters: MutableMap<String, Any?> = mutableMapOf(
            REQUEST_ID_LOG_KEY to requestId,
            REQUEST_URL_LOG_KEY to requestUrl,
            REQUEST_TID_LOG_KEY to tid,
            RESPONSE_CODE_LOG_KEY to response.code.toString(),
            RESPONSE_HEADERS_LOG_KEY to configHeadersForLogging(response.headers)
        )

        // The same additionalInfo map is applied to both logs so request and response entries
        // carry identical client fields.
        additionalInfo?.let { responseParameters.putAll(it) }

        loggingDelegate.log(
            LogLevelType.info,
            "$TAG: Network response, request ID:$requestId",
            responseParameters
        )
        return response
    }

    /**
     * Filters out auth headers from the header list
     * returns the list of headers based on the [shouldLogAllHeaders] flag
     */
    private fun configHeadersForLogging(requestHeaders: Headers): Map<String, String?> {
        // Excluded headers and the always-included list are both matched ignoring case.
        return requestHeaders
            .names()
            .filter { name -> EXCLUDED_HEADER_LIST.none { it.equals(name, ignoreCase = true) } }
            .let { filteredHeaders ->
                if (shouldLogAllHeaders) {
                    filteredHeaders
                } else {
                    filteredHeaders.filter { name -> ALWAYS_INCLUDED_HEADER_LIST.any { it.equals(name, ignoreCase = true) } }
                }
            }
            .associate { it to requestHeaders[it] }
    }
}
