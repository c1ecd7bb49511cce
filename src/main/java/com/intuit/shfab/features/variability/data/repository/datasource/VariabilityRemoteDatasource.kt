/*
 * Fetches a Boolean decision for one attribute from a remote variability service over Retrofit and
 * turns every outcome into a VariabilityOperationResult. getDecision wraps the attribute in a
 * request, sends it through the lazily built variabilityApi, and passes the reply to
 * handleNetworkResponse, which sorts it into success, error or no-result. Thrown exceptions are
 * caught in getDecision instead: cancellation becomes canceled, HTTP failures go through
 * handleHttpException, and anything else becomes an error. Every path logs through the shared
 * widgetLogger, with timing and the tid header where a response exists.
 */
package com.intuit.shfab.features.variability.data.repository.datasource

import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.shfab.features.fab.network.constants.NetworkErrorTypes
import com.intuit.shfab.features.fab.network.interceptor.AuthorizationHeaderInterceptor
import com.intuit.shfab.features.fab.utilities.FabWidgetLogger
import com.intuit.shfab.features.pillaccesspoint.data.model.VariabilityOperationResult
import com.intuit.shfab.features.variability.data.VariabilityNetworkApi
import com.intuit.shfab.features.variability.data.model.Attribute
import com.intuit.shfab.features.variability.data.model.VariabilityGraphQLError
import com.intuit.shfab.features.variability.data.model.VariabilityRequest
import com.intuit.shfab.features.variability.data.model.VariabilityResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Class for  Variability remote calls.
 */
class VariabilityRemoteDatasource(
    private val sandbox: ISandbox
) {

    private val widgetLogger = FabWidgetLogger(sandbox)

    private val moshi: Moshi = Moshi.Builder().add(
        KotlinJsonAdapterFactory()
    ).build()

    /**
     * Retrofit instance for making network calls to Variability service.
     */
    val variabilityApi: VariabilityNetworkApi by lazy {
        // Built once on first access, so the baseUrl and client chosen then stay fixed for this
        // instance even if the sandbox environment changes later.
        val builder = createAndConfigureHttpClient()
        Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .baseUrl(baseUrl)
            .client(builder.build())
            .build()
            .create(VariabilityNetworkApi::class.java)
    }

    val baseUrl: String
        get() {
            // The E2E environment gets its own host, and every other environment falls through to
            // the default host.
            return when (sandbox.contextDelegate.serverInfo.environment) {
                Environment.E2E -> "https://variabilityengine-e2e.service.example"
                else -> "https://variabilityengine.service.example"
            }
        }

    private fun createAndConfigureHttpClient(): OkHttpClient.Builder {
        // Only the connect timeout is raised to 60 seconds; read and write timeouts keep OkHttp's
        // defaults.
        val builder = OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
        val authenticationDelegate = sandbox.authenticationDelegate
        builder.addInterceptor(AuthorizationHeaderInterceptor(authenticationDelegate))

        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // The logging interceptor is added after the authorization interceptor, so it sees the
        // request after that interceptor has run; redacting Authorization keeps that header's
        // value out of the BODY-level logs.
        httpLoggingInterceptor.redactHeader("Authorization")

        builder.addInterceptor(httpLoggingInterceptor)

        return builder
    }

    /**
     * Makes an API call to Variability read the attribute
     * @param attribute Variability attribute to read
     * @return Result representing success/error. If success, the Boolean is the decision of the attribute name
     */
    suspend fun getDecision(
        attribute: String?
    ): VariabilityOperationResult<Boolean> {
        val response: Response<VariabilityResponse>
        val variabilityRequest = VariabilityRequest(Attribute(attribute))
        // The value of the whole try expression, whichever branch produces it, is what the caller
        // receives.
        return try {
            response = variabilityApi.getDecision(variabilityRequest)
            // Non-2xx replies come back here rather than as an HttpException, so
            // handleNetworkResponse must handle the unsuccessful case itself.
            handleNetworkResponse(response, "GET_VARIABILITY_ATTRIBUTE")
        } catch (e: CancellationException) {
            widgetLogger.logNetworkError(
                type = LogLevelType.warn,
                requestTag = "GET_VARIABILITY_ATTRIBUTE",
                networkErrorType = null,
                statusCode = 0,
                fullMessage = "PILL_ACCESS_POINT_BUTTON_VARIABILITY_CALL_COROUTINE_CANCELLED",
                0
            )
            // Cancellation is logged as a warning with no error type and reported as canceled, not
            // as a failure.
            VariabilityOperationResult.canceled()
        } catch (e: HttpException) {
            handleHttpException(e)
            // e.message() is Retrofit's status-based message, for example "HTTP 500 Internal
            // Server Error".
            VariabilityOperationResult.error(e.message())
        } catch (e: Throwable) {
            widgetLogger.logNetworkError(
                type = LogLevelType.error,
                requestTag = "GET_VARIABILITY_ATTRIBUTE",
                networkErrorType = NetworkErrorTypes.CLIENT_ERROR,
                statusCode = 0,
                fullMessage = e.stackTraceToString(),
                0
            )
            // Any other failure, such as a connection timeout or parse error, is logged with its
            // full stack trace.
            VariabilityOperationResult.error(e.localizedMessage)
        }
    }

    /**
     * Handles the Http exception thrown by variability API call.
     *
     * @param httpError Http Exception thrown by variability client
     */
    internal fun handleHttpException(httpError: HttpException) {
        // Handle API errors
        val intuitTId = httpError.response()?.headers()?.get("intuit_tid") ?: ""
        // Without a response, the network time is reported as 0.
        val timeTaken = if (httpError.response() != null) {
            // Elapsed time is the receive stamp minus the send stamp; sent at 1000 and received at
            // 1250 gives 250 ms.
            httpError.response()!!.raw().receivedResponseAtMillis - httpError.response()!!.raw().sentRequestAtMillis
        } else {
            0
        }

        widgetLogger.logNetworkError(
            type = LogLevelType.error,
            requestTag = "GET_VARIABILITY_ATTRIBUTE",
            statusCode = httpError.code(),
            fullMessage = httpError.message(),
            transactionId = intuitTId,
            networkErrorType = null,
            networkTimeMs = timeTaken
        )
    }

    /**
     * The method returns early from several branches, which this suppression allows.
     */
    @Suppress("ReturnCount")
    internal fun handleNetworkResponse(response: Response<VariabilityResponse>, callTag: String):
        VariabilityOperationResult<Boolean> {
        val timeTaken = response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis
        val tIdFromHeader = response.headers().get("intuit_tid") ?: ""
        // Null when the body, its data, or the attribute object is missing, or when the value
        // itself is null.
        val decisionValue = response.body()?.data?.let { variabilityResponse ->
            variabilityResponse.variabilityEngine_getAttribute?.let {
                it.value
            }
        }

        // A non-2xx reply is handled like a thrown HttpException, so both paths log the same way
        // and return an error.
        if (!response.isSuccessful) {
            val httpError = HttpException(response)
            handleHttpException(httpError)
            return VariabilityOperationResult.error(httpError.message())
        }

        // A present value, whether true or false, counts as success even if the body also holds
        // errors.
        return if (decisionValue != null) {
            widgetLogger.logNetworkInfo(
                statusCode = response.code(),
                requestTag = callTag,
                networkTimeMs = timeTaken,
                transactionId = tIdFromHeader
            )
            VariabilityOperationResult.success(decisionValue)
        } else {
            // GraphQL error response
            val errors: List<VariabilityGraphQLError>? = response.body()?.errors
            // An empty errors list is treated the same as a missing one and falls through to
            // no_result.
            return if (errors != null && errors.isNotEmpty()) {
                widgetLogger.logNetworkError(
                    LogLevelType.error,
                    requestTag = callTag,
                    statusCode = response.code(),
                    fullMessage = errors[0].toString(),
                    transactionId = tIdFromHeader,
                    networkErrorType = null,
                    networkTimeMs = timeTaken
                )
                // Only the first GraphQL error is logged and returned; any later ones are dropped.
                VariabilityOperationResult.error(errorMessage = errors[0].message)
            } else {
                // No errors but still missing value
                widgetLogger.logNetworkError(
                    LogLevelType.error,
                    requestTag = callTag,
                    statusCode = response.code(),
                    fullMessage = "Response is null",
                    transactionId = tIdFromHeader,
                    networkErrorType = null,
                    networkTimeMs = timeTaken
                )
                // A successful status with neither a value nor any errors is reported as
                // no_result, which is kept distinct from an error.
                VariabilityOperationResult.no_result()
            }
        }
    }
}
