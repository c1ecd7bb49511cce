package com.intuit.android.datax.upload.data.network

import com.google.gson.GsonBuilder
import com.intuit.android.datax.upload.data.network.interceptors.AuthRequestInterceptor
import com.intuit.android.datax.upload.data.network.interceptors.IntuitRequestInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Contains static helper functions that the DataX upload module uses to manage networking.
 */
object NetworkManager {

    /**
     * One value drives all four timeouts, so each limit is 10 seconds.
     */
    private const val TIMEOUT = 10L

    /**
     * Returns a standardized [OkHttpClient] instance.
     */
    fun getHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(AuthRequestInterceptor())
            .addInterceptor(IntuitRequestInterceptor())
            .apply {
                connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                // The call timeout spans the whole exchange, so a slow connect plus a slow read
                // can still fail at 10 seconds.
                callTimeout(TIMEOUT, TimeUnit.SECONDS)
                readTimeout(TIMEOUT, TimeUnit.SECONDS)
                writeTimeout(TIMEOUT, TimeUnit.SECONDS)
            }
            .build()
    }

    /**
     * Returns a [GsonConverterFactory] that can be used to convert JSON data to and from model classes.
     */
    fun getGsonConverterFactory(): GsonConverterFactory {
        // Null fields are written as explicit JSON nulls, so an ICERequest with unset fields still
        // carries every key.
        val gson = GsonBuilder()
            .serializeNulls()
            .create()

        return GsonConverterFactory.create(gson)
    }

    /**
     * Returns the root ICE-related API endpoint.
     * @param isProduction `true` if the production endpoint is required; `false` otherwise.
     */
    fun getICEUrl(isProduction: Boolean = false): String {
        // Defaults to the test endpoint; production is used only when true is passed.
        return if (isProduction) {
            "https://prod.api.example/"
        } else {
            "https://test.api.example/"
        }
    }
}
