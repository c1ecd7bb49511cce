/*
 * Base for services built on Retrofit: it lazily derives an OkHttp client from the provider and
 * wraps it in a Retrofit instance that uses Moshi conversion for subclasses. authenticatedCall
 * first fetches auth headers from the sandbox and stores them on the provider, then executes the
 * ServiceCall. Each outcome is logged through logSuccess or logError with the elapsed time before
 * the caller's callback runs. If the header fetch fails, the call never executes.
 */
package com.intuit.turbotax.mobile.network

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

open class OkHttpBaseService constructor(
    baseUrl: String,
    val okHttpClientProvider: OkHttpClientProvider,
    private val sandbox: ISandbox,
) {
    /**
     * Adding a new service or client would result in a new instance of OkHttpClient
     * in memory.
     */
    private val okHttpClient: OkHttpClient by lazy {
        // newBuilder keeps the provider's configuration, so only the 20-second connect timeout is
        // overridden here, and the provider's own client is left unchanged.
        okHttpClientProvider.getOkHttpClient().newBuilder().apply {
            connectTimeout(20, TimeUnit.SECONDS)
        }.build()
    }

    /**
     * Created on first access, which also builds okHttpClient, so an invalid baseUrl throws then
     * rather than at construction.
     */
    protected val retrofit: Retrofit by lazy {
        Retrofit.Builder().apply {
            baseUrl(baseUrl)
            client(okHttpClient)
            addConverterFactory(MoshiConverterFactory.create())
        }.build()
    }

    protected fun <T> authenticatedCall(
        serviceCall: ServiceCall<T>,
        completion: (NetworkCallSuccess<T>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
    ) {
        // Timing starts before the header fetch, so reported times include the authentication
        // round trip.
        val performance = NetworkCallPerformance().apply { start() }

        sandbox.authenticationDelegate.getAuthHeaders(object : ICompletionCallback<Map<String, String>> {
            override fun onSuccess(authResult: Map<String, String>) {
                // Headers reach the shared provider before execute runs.
                okHttpClientProvider.setAuthHeaders(authHeaders = authResult)

                serviceCall.execute(
                    completion = {
                        logSuccess(
                            serviceCall = serviceCall,
                            url = it.url,
                            timing = performance.stop(),
                        )
                        completion(it)
                    },
                    failure = {
                        logError(
                            serviceCall = serviceCall,
                            exception = it.exception,
                            url = it.url,
                            statusCode = it.statusCode,
                            timing = performance.stop(),
                        )
                        failure(it)
                    },
                )
            }

            override fun onFailure(appShellError: AppShellError?) {
                // A null error or null mMessage gives a Throwable with a null message, which
                // logError logs as an empty string.
                val exception = Throwable(appShellError?.mMessage)
                logError(
                    serviceCall = serviceCall,
                    exception = exception,
                    timing = performance.stop(),
                )
                failure(NetworkCallFailure(exception = exception))
            }
        })
    }

    /**
     * Null timing or url pairs are dropped by listOfNotNull, so timing 120 with no url logs event,
     * tag, widgetId, status and time.
     */
    fun <T> logSuccess(
        serviceCall: ServiceCall<T>,
        url: String? = null,
        timing: Long? = null,
    ) {
        sandbox.loggingDelegate.log(
            LogLevelType.info,
            "",
            listOfNotNull(
                "event" to "SERVICE_BROKER_CALL",
                "tag" to serviceCall.logTag,
                "widgetId" to ServiceCall.COMPONENT,
                "status" to "SUCCESS",
                timing?.let { "time" to it },
                url?.let { "url" to it },
            ).toMap()
        )
    }

    /**
     * Here status carries the code as text, for example 404 becomes "404", and it is omitted when
     * null.
     */
    fun <T> logError(
        serviceCall: ServiceCall<T>,
        exception: Throwable? = null,
        url: String? = null,
        statusCode: Int? = null,
        timing: Long? = null,
    ) {
        sandbox.loggingDelegate.log(
            LogLevelType.error,
            exception?.message ?: "",
            listOfNotNull(
                "event" to "SERVICE_BROKER_CALL",
                "tag" to serviceCall.logTag,
                "widgetId" to ServiceCall.COMPONENT,
                statusCode?.let { "status" to it.toString() },
                timing?.let { "time" to it },
                url?.let { "url" to it },
            ).toMap()
        )
    }
}
