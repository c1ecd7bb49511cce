/*
 * Builds a Retrofit client for one backend API, with subclasses supplying the interface, the base
 * URL for each environment and any extra interceptors. Construction does all the work. The init
 * block reads the environment from the sandbox, builds an OkHttp client with a fixed interceptor
 * chain, and creates the api proxy using Moshi for JSON. Because the abstract methods run from
 * this initializer, overrides execute before any subclass fields are initialized and must not
 * depend on them.
 */
package com.intuit.triton.network.provider

import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.triton.network.NetworkResponseLoggingHandler
import com.intuit.triton.network.api.RetrofitAPI
import com.intuit.triton.network.interceptors.AuthorizationHeaderInterceptor
import com.intuit.triton.network.interceptors.NetworkInterceptor
import com.intuit.triton.network.interceptors.NoInternetInterceptor
import com.intuit.triton.utilities.TritonWidgetLogger
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

abstract class RetrofitNetworkProvider(
    private val context: Context,
    sandbox: ISandbox,
    responseLoggingHandler: NetworkResponseLoggingHandler,
    private val logger: TritonWidgetLogger
) {

    /**
     * Set once in init and never replaced. Its runtime object implements whatever interface
     * getAPIClass returns.
     */
    val api: RetrofitAPI

    init {
        // The Kotlin adapter factory lets Moshi map Kotlin classes by reflection.
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val okHttpClientBuilder = createAndConfigureHttpClient(sandbox, responseLoggingHandler)
        val environment = getEnvironment(sandbox)
        api = Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .baseUrl(getBaseUrl(environment))
            .client(okHttpClientBuilder.build())
            .build()
            .create(getAPIClass())
    }

    abstract fun getAPIClass(): Class<RetrofitAPI>
    abstract fun getBaseUrl(environment: Environment): String
    abstract fun getAdditionalInterceptors(): List<Interceptor>

    private fun createAndConfigureHttpClient(
        sandbox: ISandbox,
        responseLoggingHandler: NetworkResponseLoggingHandler
    ): OkHttpClient.Builder {
        // Interceptors run in the order they are added. A missing connection is therefore caught
        // before the auth header is attached and before responses are logged, and subclass
        // interceptors run last. The 60-second connect and read timeouts apply to every call.
        val okHttpClientBuilder = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)

        // 1. Check internet connectivity
        okHttpClientBuilder.addInterceptor(NoInternetInterceptor(context, logger))

        // 2. Add the authorization header
        val authDelegate = sandbox.authenticationDelegate
        okHttpClientBuilder.addInterceptor(AuthorizationHeaderInterceptor(authDelegate))

        // 3. Log network responses
        okHttpClientBuilder.addInterceptor(NetworkInterceptor(responseLoggingHandler))

        // 4. Add any additional interceptors needed by subclasses
        getAdditionalInterceptors().forEach {
            okHttpClientBuilder.addInterceptor(it)
        }
        return okHttpClientBuilder
    }

    private fun getEnvironment(sandbox: ISandbox): Environment {
        // The environment is read from the sandbox's server info only once, at construction. Later
        // changes to it do not rebuild the client.
        return sandbox.contextDelegate.serverInfo.environment
    }
}
