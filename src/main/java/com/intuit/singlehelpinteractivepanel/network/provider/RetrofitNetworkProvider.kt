/*
 * Builds one Retrofit client per provider instance, all during construction. The sandbox supplies
 * the server environment, which picks the base URL, and the authentication delegate, which feeds
 * the authorization interceptor. Subclasses supply the base URL, extra interceptors and the API
 * interface, and the created proxy is exposed as api.
 */
package com.intuit.singlehelpinteractivepanel.network.provider

import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.singlehelpinteractivepanel.BuildConfig
import com.intuit.singlehelpinteractivepanel.network.NetworkResponseLoggingHandler
import com.intuit.singlehelpinteractivepanel.network.api.RetrofitAPI
import com.intuit.singlehelpinteractivepanel.network.interceptor.AuthorizationHeaderInterceptor
import com.intuit.singlehelpinteractivepanel.network.interceptor.NetworkInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Base provider that builds a Retrofit API client for the environment of the given sandbox.
 */
internal abstract class RetrofitNetworkProvider(
    sandbox: ISandbox,
    responseLoggingHandler: NetworkResponseLoggingHandler
) {

    /**
     * Assigned once in init from the subclass's API interface and never reassigned afterwards.
     */
    val api: RetrofitAPI

    abstract fun getAPIClass(): Class<RetrofitAPI>

    abstract fun getAdditionalInterceptors(): List<Interceptor>

    /**
     * Returns the appropriate base url for the target [environment].
     */
    abstract fun getBaseUrl(environment: Environment): String

    /**
     * The abstract overrides are called here while the base constructor runs, before any subclass
     * property is initialized, so overrides must not read subclass state.
     */
    init {
        val moshi: Moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val okHttpClientBuilder = createAndConfigureHttpClient(sandbox, responseLoggingHandler)
        val environment = getEnvironment(sandbox)
        val retrofit = Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .baseUrl(getBaseUrl(environment))
            .client(okHttpClientBuilder.build())
            .build()

        api = retrofit.create(getAPIClass())
    }

    private fun createAndConfigureHttpClient(
        sandbox: ISandbox,
        responseLoggingHandler: NetworkResponseLoggingHandler
    ): OkHttpClient.Builder {
        // Application interceptors run in the order added, so the authorization header is set
        // first and the response handler, subclass interceptors and debug logger all see it.
        return OkHttpClient.Builder().apply {
            // Only the connect timeout is changed; read and write timeouts keep the OkHttp
            // defaults.
            connectTimeout(60, TimeUnit.SECONDS)

            addInterceptor(AuthorizationHeaderInterceptor(sandbox.authenticationDelegate))

            addInterceptor(NetworkInterceptor(responseLoggingHandler))
            getAdditionalInterceptors().forEach(::addInterceptor)

            // Body-level logging is added last and only in debug builds, so it records each
            // request as finally modified.
            if (BuildConfig.DEBUG) {
                val loggingInterceptor = HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                    // Keep the auth token out of the logs
                    redactHeader("Authorization")
                }
                addInterceptor(loggingInterceptor)
            }
        }
    }

    private fun getEnvironment(sandbox: ISandbox): Environment =
        sandbox.contextDelegate.serverInfo.environment
}
