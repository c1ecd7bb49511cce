/*
 * Stamps every outgoing request with a fixed set of JSON, caching, locale and country headers, a
 * fresh random request ID and the device's time-zone offset. It also adds offering and app IDs
 * when the host app info supplies them.
 */
package com.intuit.android.datax.upload.data.network.interceptors

import com.intuit.android.datax.upload.DataXWidgetManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class IntuitRequestInterceptor : Interceptor {
    /**
     * The [Interceptor] interface for intuit specific headers.
     *
     * @param chain The [Interceptor.Chain] used to process the original [Request]
     * @return The [Response]
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        var original = chain.request()

        val builder: Request.Builder = original.newBuilder()
        // Pattern Z yields only the zone offset, such as -0800 for a device eight hours behind
        // UTC, not the current time the variable name suggests.
        val rfc822Adapter = SimpleDateFormat("ZZZZZ", Locale.getDefault())
        val currentTime = rfc822Adapter.format(Date())
        builder.addHeader("Content-Type", "application/json")
            .addHeader("intuit_apikey_version", "1.0")
            .addHeader("Accept", "application/json")
            .addHeader("Cache-Control", "no-cache")
            .addHeader("intuit_offeringversion", "1.1")
            .addHeader("intuit_country", "US")
            .addHeader("intuit_requestid", UUID.randomUUID().toString())
            .addHeader("intuit_locale", "en_US")
            .addHeader("Device-Time-Offset", currentTime)


        // Skipped when the context delegate, host app info or ID is null.
        DataXWidgetManager.sandbox.contextDelegate?.hostAppInfo?.offeringID?.let {
            builder.addHeader("intuit_offeringid", it)
        }

        DataXWidgetManager.sandbox.contextDelegate?.hostAppInfo?.appID?.let {
            builder.addHeader("intuit_appid", it)
        }

        return chain.proceed(builder.build())
    }
}
