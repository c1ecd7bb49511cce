package com.intuit.mobile.png.sdk.pushadapter.data

import com.intuit.mobile.png.sdk.pushadapter.data.api.PushActivityApi
import com.intuit.mobile.png.sdk.pushadapter.data.model.AnalyticsRequest
import com.intuit.mobile.png.sdk.pushadapter.data.retrofit.OkHttpClientProvider
import com.intuit.mobile.png.sdk.pushadapter.helper.makeSafeApiCall
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit service is built once per provider and reuses the OkHttp client from the provider
 * given here.
 */
internal class PushActivityServiceProvider(baseUrl : String, okHttpClientProvider: OkHttpClientProvider) {
    /**
     * Retrofit requires baseUrl to end with a slash and throws at build time otherwise; Gson maps
     * the request body to JSON.
     */
    private val pushActivityService: PushActivityApi = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClientProvider.getOkHttpClient())
        .build()
        .create(PushActivityApi::class.java)
    /**
     * This method makes an HTTP request to log an analytics event
     * @param analyticsRequest Analytics Request Body that needs to be sent with the API Call
     */
    suspend fun pushActivity(trackingId: String,
                            endPoint: String,
                             analyticsRequest: AnalyticsRequest
    ) : Result<Any?> {
       // makeSafeApiCall wraps the call so callers receive a Result rather than handling the raw
       // response themselves.
       return makeSafeApiCall {
           pushActivityService.logAnalyticsEvent(trackingId, endPoint, analyticsRequest)
       }
    }

}
