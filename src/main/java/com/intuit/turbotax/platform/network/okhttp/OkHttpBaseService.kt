package com.intuit.turbotax.platform.network.okhttp

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.utils.SimpleAuthCredentials
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Base service class to facilitate Retrofit network calls using an injected [OkHttpClient].
 *
 * This class provides a scaffold for creating API service implementations that use Retrofit
 * with a shared [OkHttpClient] instance. It manages the creation of Retrofit and Moshi instances,
 * and handles authentication and logging for service calls.
 *
 * @param baseUrl The base URL for the API services.
 * @param okHttpClientProvider [OkHttpClientProvider] used to configure the okHttpClient and auth headers.
 * @param authType Determines the authentication mechanism (Intuit, SimpleAuth, or None).
 * @param customAdapters Optional list of custom JSON adapters to be used by Moshi.
 * @param callTimeoutSeconds Optional override for the default call timeout of the OkHttpClient.
 * @param loggingDelegate Delegate for logging network call events.
 */
open class OkHttpBaseService internal constructor(
    baseUrl: String,
    private val okHttpClientProvider: OkHttpClientProvider,
    private val authType: AuthType,
    customAdapters: List<Any> = emptyList(),
    callTimeoutSeconds: Int? = null,
    private val loggingDelegate: ILoggingDelegate
) {

    companion object {
        private const val LOG_EVENT_NETWORK_CALL = "network_call"
    }

    /**
     * Derives a client from the shared one with newBuilder, so the call timeout set here applies
     * only to this service and the shared client is left unchanged.
     */
    private val okHttpClient: OkHttpClient by lazy {
        val shared = okHttpClientProvider.okHttpClient
        val builder = shared.newBuilder()
        callTimeoutSeconds?.let { seconds ->
            builder.callTimeout(seconds.toLong(), TimeUnit.SECONDS)
        }
        builder.build()
    }

    /**
     * Lazily creates and configures the Moshi instance for JSON serialization/deserialization.
     */
    private val moshi: Moshi by lazy {
        // Custom adapters are added first and the reflective Kotlin factory is added last, so the
        // custom adapters take precedence for any type they handle.
        Moshi.Builder().apply {
            customAdapters.forEach { this.add(it) }
            addLast(KotlinJsonAdapterFactory())
        }.build()
    }

    /**
     * Lazily creates and configures the Retrofit instance for making network calls.
     */
    protected val retrofit by lazy {
        // MoshiConverterFactory is set to lenient, so the converter accepts JSON that is not
        // strictly well formed.
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
            .build()
    }

    /**
     * Generic method to perform a network call for a given [ServiceCall].
     * Handles authentication based on the [authType] provided during construction.
     *
     * @param serviceCall The service call to be executed.
     * @param completion Optional callback invoked on successful network call.
     * @param failure Optional callback invoked on failed network call.
     * @param logComponent The calling component's name; it is not included in the log events.
     */
    fun <T : Any> makeNetworkCall(
        serviceCall: ServiceCall<T>,
        completion: ((success: NetworkCallSuccess<T>) -> Unit)?,
        failure: ((failure: NetworkCallFailure) -> Unit)?,
        logComponent: String
    ) {
        // Only the Intuit branch is asynchronous; it waits for the auth headers before the call is
        // made. SimpleAuth and None make the call straight away.
        when (val type = authType) {
            is AuthType.Intuit -> authenticatedCall(type.sandbox, serviceCall, completion, failure)
            is AuthType.SimpleAuth -> simpleAuthCall(type.apiKey, serviceCall, completion, failure)
            AuthType.None -> noAuthCall(serviceCall, completion, failure)
        }
    }

    /**
     * A missing URL is logged as an empty string.
     */
    private fun <T : Any> logSuccess(serviceCall: ServiceCall<T>, url: String? = null) {
        loggingDelegate.log(
            LogLevelType.info,
            LOG_EVENT_NETWORK_CALL,
            mapOf(
                "id" to serviceCall.logTag,
                "status" to "success",
                "url" to (url ?: "")
            )
        )
    }

    /**
     * errorMessage and url default to empty strings, while statusCode stays null when it is not
     * known.
     */
    private fun <T : Any> logError(
        serviceCall: ServiceCall<T>,
        exception: Throwable? = null,
        url: String? = null,
        statusCode: Int? = null
    ) {
        loggingDelegate.log(
            LogLevelType.error,
            LOG_EVENT_NETWORK_CALL,
            mapOf(
                "id" to serviceCall.logTag,
                "status" to "failure",
                "errorMessage" to (exception?.message ?: ""),
                "statusCode" to statusCode,
                "url" to (url ?: "")
            )
        )
    }

    /**
     * If fetching the auth headers fails, the service call never executes, and only
     * failureCallback runs with a RuntimeException.
     */
    private fun <T : Any> authenticatedCall(
        sandbox: ISandbox,
        serviceCall: ServiceCall<T>,
        completion: ((NetworkCallSuccess<T>) -> Unit)?,
        failureCallback: ((NetworkCallFailure) -> Unit)?
    ) {
        sandbox.authenticationDelegate.getAuthHeaders(object : ICompletionCallback<Map<String, String>> {
            override fun onSuccess(authResult: Map<String, String>?) {
                val headers = mutableMapOf<String, String>()
                // A null auth result sets an empty header map, and the call still goes ahead.
                authResult?.let { headers.putAll(it) }
                // The headers are set on the shared provider just before the call, so the request
                // goes out with the headers set most recently.
                okHttpClientProvider.setAuthHeaders(headers)

                makeNetworkCallInternal(serviceCall, completion, failureCallback)
            }

            override fun onFailure(appShellError: AppShellError?) {
                // The failure is logged without a URL or status code, because no request was sent.
                val errorMessage = appShellError?.mMessage ?: "Unknown AppShellError"
                val exception = RuntimeException(errorMessage)
                logError(serviceCall, exception)
                failureCallback?.invoke(NetworkCallFailure(exception))
            }
        })
    }

    private fun <T : Any> simpleAuthCall(
        apiKey: String,
        serviceCall: ServiceCall<T>,
        completion: ((NetworkCallSuccess<T>) -> Unit)?,
        failureCallback: ((NetworkCallFailure) -> Unit)?
    ) {
        // The headers are rebuilt from the API key on every call.
        okHttpClientProvider.setAuthHeaders(SimpleAuthCredentials(apiKey).toHeaderMap())
        makeNetworkCallInternal(serviceCall, completion, failureCallback)
    }

    private fun <T : Any> noAuthCall(
        serviceCall: ServiceCall<T>,
        completion: ((NetworkCallSuccess<T>) -> Unit)?,
        failureCallback: ((NetworkCallFailure) -> Unit)?
    ) {
        makeNetworkCallInternal(serviceCall, completion, failureCallback)
    }

    private fun <T : Any> makeNetworkCallInternal(
        serviceCall: ServiceCall<T>,
        completion: ((NetworkCallSuccess<T>) -> Unit)?,
        failureCallback: ((NetworkCallFailure) -> Unit)?
    ) {
        // Each outcome is logged before the caller's callback runs, and a null callback still gets
        // logged.
        serviceCall.execute(
            { result ->
                logSuccess(serviceCall, result.url)
                completion?.invoke(result)
            },
            { failure ->
                logError(serviceCall, failure.exception, failure.url, failure.statusCode)
                failureCallback?.invoke(failure)
            }
        )
    }
}
