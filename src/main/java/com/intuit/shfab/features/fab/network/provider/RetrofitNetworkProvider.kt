/*
 * Builds one Retrofit API object per subclass, all at construction time. The init block sets up a
 * Moshi converter with Kotlin reflection, an OkHttp client with authorization, logging and
 * subclass interceptors, and a base URL from the sandbox's current environment. It then has
 * Retrofit implement the subclass's API class. The init block calls the abstract members, so
 * subclasses must answer them without their own constructor state.
 */
package com.intuit.shfab.features.fab.network.provider

import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.shfab.features.fab.network.NetworkResponseLoggingHandler
import com.intuit.shfab.features.fab.network.api.RetrofitAPI
import com.intuit.shfab.features.fab.network.interceptor.AuthorizationHeaderInterceptor
import com.intuit.shfab.features.fab.network.interceptor.NetworkInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal abstract class RetrofitNetworkProvider(
    sandbox: ISandbox,
    responseLoggingHandler: NetworkResponseLoggingHandler
) {

    /**
     * This is called once from init, so the base URL stays fixed for the life of this object even
     * if the sandbox environment changes later.
     */
    abstract fun getBaseUrl(environment: Environment): String

    abstract fun getAPIClass(): Class<RetrofitAPI>
    /**
     * These are appended after the built-in interceptors, so they see each request only after the
     * authorization step.
     */
    abstract val additionalInterceptors: List<Interceptor>

    val api: RetrofitAPI

    private fun createAndConfigureHttpClient(
        sandbox: ISandbox,
        responseLoggingHandler: NetworkResponseLoggingHandler
    ): OkHttpClient.Builder {
        val httpClientBuilder: OkHttpClient.Builder
        // Only the connect timeout is raised to 60 seconds, while the read and write timeouts keep
        // OkHttp's defaults.
        httpClientBuilder = OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)

        val authenticationDelegate = sandbox.authenticationDelegate

        // OkHttp runs application interceptors in the order they were added, so the authorization
        // interceptor comes before NetworkInterceptor on every request.
        httpClientBuilder.addInterceptor(AuthorizationHeaderInterceptor(authenticationDelegate))
        httpClientBuilder.addInterceptor(NetworkInterceptor(responseLoggingHandler))

        additionalInterceptors.forEach { interceptor ->
            httpClientBuilder.addInterceptor(interceptor)
        }

        return httpClientBuilder
    }


    private fun getEnvironment(sandbox: ISandbox): Environment {
        val serverInfo = sandbox.contextDelegate.serverInfo

        return serverInfo.environment
    }


    init {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        val http: OkHttpClient.Builder = createAndConfigureHttpClient(sandbox, responseLoggingHandler)
        val environment: Environment = getEnvironment(sandbox)
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.addConverterFactory(
            MoshiConverterFactory.create(moshi)
        )
        api = retrofitBuilder.baseUrl(getBaseUrl(environment = environment))
            .client(http.build())
            .build()
            .create(getAPIClass())
    }
}
