/*
 * Builds the OkHttp client and Retrofit instance behind the single SmartlookService, choosing
 * logging and the base URL from DependencyInjection's debug flag at construction time.
 */
package com.intuit.smartlook.data.di

import com.intuit.smartlook.data.remote.api.SmartlookService
import com.intuit.smartlook.data.remote.network.HeaderInterceptor

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitBuilder {

    private val mOkHttpClient: OkHttpClient

    private val mRetrofit: Retrofit by lazy {
        Retrofit.Builder().client(mOkHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    val mSmartlookService: SmartlookService

    /**
     * Order matters here: mOkHttpClient must be assigned before mRetrofit is first read, because
     * the lazy initializer passes that client to the builder.
     */
    init {
        val okHttpClient = OkHttpClient.Builder()
        if (DependencyInjection.isDebugBuildEnv()) {
            // Interceptors run in the order they are added, so in debug builds the logger runs
            // before HeaderInterceptor.
            okHttpClient.addInterceptor(loggingInterceptor)
        }

        okHttpClient.addInterceptor(HeaderInterceptor())
        mOkHttpClient = okHttpClient.build()
        mSmartlookService = mRetrofit.create(SmartlookService::class.java)
    }

    // Debug builds talk to the test environment, release builds to production
    private val baseUrl:
            String
        get() {
            return if (DependencyInjection.isDebugBuildEnv()) {
                "https://conversations-e2e.api.example"
            } else {
                "https://conversations.api.example"
            }
        }

    private val loggingInterceptor: HttpLoggingInterceptor
        get() {
            val interceptor = HttpLoggingInterceptor()
            // BODY level logs the full headers and bodies of every request and response.
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            return interceptor
        }
}
