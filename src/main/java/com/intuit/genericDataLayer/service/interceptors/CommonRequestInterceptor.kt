/*
 * Adds shared headers to each outgoing OkHttp request and then passes the request on. Accept,
 * Content-Type and Accept-Language get defaults only when the caller left them unset. Platform,
 * app name, app version, time zone and a fresh random id are added every time. Auth headers come
 * from the callback and are fetched by blocking the interceptor thread; if that fetch fails, the
 * error is logged and the request still goes out without them.
 */
package com.intuit.genericDataLayer.service.interceptors

import com.intuit.appshellwidgetinterface.callbacks.ICompletion
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.genericDataLayer.GenericDataLayer
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class CommonRequestInterceptor(
    private val headersCallback: AuthHeadersCallback,
    private val appName: String,
    private val appVersion: String
) : Interceptor {

    companion object {
        private const val HEADER_ACCEPT = "Accept"
        private const val HEADER_CONTENT_TYPE = "Content-Type"
        private const val HEADER_ACCEPT_LANGUAGE = "Accept-Language"
        private const val HEADER_PLATFORM = "X-platform"
        private const val HEADER_APP = "X-app"
        private const val HEADER_VERSION = "X-appVersion"
        private const val HEADER_TIMEZONE = "intuit_timezone_id"
        private const val HEADER_TID = "intuit_tid"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        // This checks the original request rather than the builder, so a value the caller set is
        // kept instead of being overwritten with the default.
        if (chain.request().header(HEADER_ACCEPT) == null) {
            builder.addHeader(HEADER_ACCEPT, "application/json")
        }
        if (chain.request().header(HEADER_CONTENT_TYPE) == null) {
            builder.addHeader(HEADER_CONTENT_TYPE, "application/json")
        }
        if (chain.request().header(HEADER_ACCEPT_LANGUAGE) == null) {
            builder.addHeader(HEADER_ACCEPT_LANGUAGE, "en,en-US")
        }
        // addHeader appends rather than replaces, so a request that already carries one of these
        // names ends up holding two values for it.
        builder.addHeader(HEADER_PLATFORM, "Android")
        builder.addHeader(HEADER_APP, appName)
        builder.addHeader(HEADER_VERSION, appVersion)

        // This takes the device default zone at the moment of each call, so a zone change on the
        // device shows up on the next request.
        val timezoneId = TimeZone.getDefault().id
        builder.addHeader(HEADER_TIMEZONE, timezoneId)

        // A new UUID is made on each pass through this interceptor, so two requests, even
        // identical ones, carry different ids.
        val tid = UUID.randomUUID().toString()
        builder.addHeader(HEADER_TID, tid)

        // Auth headers are fetched synchronously since OkHttp interceptors are blocking
        val headersCompletion = runBlocking(Dispatchers.IO) {
            headersCallback.getAuthHeadersWithCoroutine()
        }

        // On Success, each map entry becomes one header; for example, a two-entry map adds two
        // headers. On Failure, the error code and message are logged and no auth header is added.
        when (headersCompletion) {
            is ICompletion.Success -> {
                headersCompletion.data.forEach { (key, value) ->
                    builder.addHeader(key, value)
                }
            }
            is ICompletion.Failure -> {
                val loggingDelegate = GenericDataLayer.hostAppSandBox.loggingDelegate
                loggingDelegate.log(
                    LogLevelType.error,
                    "Failed to get authorization: ${headersCompletion.error.mErrorCode}:" +
                            "${headersCompletion.error.mMessage}",
                    mapOf()
                )
            }
        }

        // The request proceeds whether or not auth headers were obtained, so a failed fetch does
        // not stop the call here.
        return chain.proceed(builder.build())
    }
}
