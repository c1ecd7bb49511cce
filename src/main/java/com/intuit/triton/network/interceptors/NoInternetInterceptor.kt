/*
 * Checks connectivity before each request. When offline, it logs a flow event and answers with a
 * made-up response, so the request never reaches later interceptors or the network.
 */
package com.intuit.triton.network.interceptors

import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.triton.utilities.InternetConnectionUtils
import com.intuit.triton.utilities.TritonWidgetLogger
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Interceptor that answers requests with a local error response
 * when there is no internet connection.
 */
class NoInternetInterceptor(val context: Context, val logger: TritonWidgetLogger) : Interceptor {

    companion object{
        /**
         * 8888 is outside the standard HTTP status ranges, so callers can tell this local failure
         * apart from any server reply.
         */
        const val NO_INTERNET_ERROR_CODE = 8888
        const val NO_INTERNET_ERROR = "No internet error"
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        if(!InternetConnectionUtils.isConnected(context)){
            // If the request has no request-tag header, the template prints null, giving
            // "null_NO_INTERNET".
            logger.logFlowEvent(LogLevelType.info, "${request.headers["request-tag"]}_NO_INTERNET")
            return Response.Builder()
                    .protocol(Protocol.HTTP_1_1)
                    .code(NO_INTERNET_ERROR_CODE)
                    .message(NO_INTERNET_ERROR)
                    .body(NO_INTERNET_ERROR.toResponseBody())
                    .request(request)
                    .build()
        } else {
            // When connected, the request passes through unchanged.
            return chain.proceed(request)
        }
    }
}
