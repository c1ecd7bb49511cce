/*
 * Wraps a Retrofit call so that its request is rebuilt with authorization, risk-profiling, test,
 * flow-id and auth-challenge headers, then sent through the Retrofit call factory's OkHttp client
 * while the caller's coroutine suspends until the call completes. Transport failures are logged,
 * reported as a metrics event and mapped to localized identity exceptions. Raw responses are
 * converted to Retrofit responses and then validated. A success returns the decoded body after
 * metrics, the header callback and the cookie handler have run. A failure goes through
 * service-error parsing, WWW-Authenticate bearer parsing and status-specific exceptions. The
 * chained setters change state that is read only while a request is sent or validated, so they
 * must be called before awaiting.
 */
package com.intuit.spc.authorization.handshake.internal.http

import android.content.Context
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import com.intuit.identity.IntuitIdentityInternalException
import com.intuit.identity.Logger
import com.intuit.identity.network.AuthChallenge
import com.intuit.identity.telemetry.metrics.MetricsEventBroadcaster
import com.intuit.iip.common.util.NetworkUtil
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsEventName
import com.intuit.spc.authorization.handshake.internal.BearerChallenge
import com.intuit.spc.authorization.handshake.internal.WwwAuthenticateHeaderParser
import com.intuit.spc.authorization.handshake.internal.exception.AuthorizationServerError
import com.intuit.spc.authorization.handshake.internal.exception.AuthorizationServerException
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException
import com.intuit.spc.authorization.handshake.internal.exception.NetworkCommunicationException
import com.intuit.spc.authorization.handshake.internal.http.exceptions.IUSServiceException
import com.intuit.spc.authorization.handshake.internal.http.exceptions.NoInternetConnectionException
import com.intuit.spc.authorization.handshake.internal.http.exceptions.UnexpectedResponseContentException
import com.intuit.spc.authorization.handshake.internal.http.services.error.ServiceErrorResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Callback
import okhttp3.Cookie
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import java.io.EOFException
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertificateExpiredException
import java.util.Locale
import javax.net.ssl.SSLHandshakeException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Wraps a [Retrofit] [Call] interface to allow additional customization of the request beyond
 * what can be configured in the service interface itself (specifically around dynamic headers).
 */
internal class ErrorHandlingCall<T : Any>(
    private val call: Call<T>,
    private val responseBodyType: Type,
    private val errorBodyType: Type,
    private val retrofit: Retrofit,
    private val context: Context,
    private val authProvider: AuthProvider,
    private val riskProfiler: RiskProfiler,
    val captchaProvider: CaptchaProvider,
    private val isAuthorizationRequired: Boolean,
    private val isRiskProfilingRequired: Boolean,
    private val riskProfilerCallingContext: RiskProfilerCallingContext?,
    private val authChallenges: List<AuthChallenge>,
    private val isGenerateFlowIdentifierRequired: Boolean,
    private val isGenerateFlowIdentifierIfRequired: Boolean,
    private val isFlowIdentifierRequired: Boolean,
    private val includeIntuitTestHeader: Boolean,
    private val isIntuitProfilingIdRequired: Boolean
) {
    // Customized Authorization value, takes precedence over any implicit lookups.
    private var customAuthorizationAccessToken: String? = null

    // API name for capturing in metrics
    private var apiName: String? = null

    // Handler for processing response cookies
    private var cookieHandler: ((List<Cookie>) -> Unit)? = null

    /** Override Authorization header with passed in token. */
    fun overrideAuthorization(accessToken: String?): ErrorHandlingCall<T> =
        apply {
            // When isAuthorizationRequired is true, a non-null token stored here replaces the
            // AuthProvider lookup in performAuthTasksAndInjectHeaders. Passing null brings the
            // lookup back. The setter returns this so calls can be chained.
            customAuthorizationAccessToken = accessToken
        }

    /** Handle each response cookie as it is received. */
    fun cookieHandler(handler: (List<Cookie>) -> Unit): ErrorHandlingCall<T> = apply {
        // The handler runs only for successful responses in validateResponse. It gets all cookies
        // parsed from the response headers at once, as a single list.
        cookieHandler = handler
    }

    /** Set API name for metrics */
    fun apiName(name: String): ErrorHandlingCall<T> = apply {
        // When set, the name is added as the API_NAME attribute to every metrics event this call
        // broadcasts, on success and on error. When unset, the attribute is left out.
        this.apiName = name
    }

    /**
     * Send network request (non-blocking), handle errors, and return the 'body' data type of the result.
     *
     * @throws Throwable if the call is cancelled or otherwise fails (the actual [Throwable]
     * may be mapped by extension functions).
     *
     * @throws [NetworkCommunicationException] if the network call did not receive an HTTP status
     * code of 200.
     */
    suspend fun await(): T {
        // sendRequest throws transport exceptions that are already mapped, toRetrofitResponse
        // decodes or keeps the body, and validateResponse then returns the body or throws.
        val response = sendRequest()
        return validateResponse(response.toRetrofitResponse())
    }

    /**
     * Send network request (non-blocking), handle errors, and return the 'body' data type of the result.
     *
     * @param handleResponseHeaders handle the HTTP response headers from the HTTP response before
     * parsing the response body.
     *
     * @throws Throwable if the call is cancelled or otherwise fails (the actual [Throwable]
     * may be mapped by extension functions).
     *
     * @throws [NetworkCommunicationException] if the network call did not receive an HTTP status
     * code of 200.
     */
    suspend fun await(handleResponseHeaders: (Headers) -> Unit): T {
        val response = sendRequest()
        // The headers callback runs only for successful responses. It runs after the metrics event
        // and before the cookie handler and the null-body check.
        return validateResponse(response.toRetrofitResponse(), handleResponseHeaders)
    }

    /**
     * Send network request (non-blocking), and map exceptions thrown during the call into
     * Identity exceptions.
     */
    suspend fun sendRequest(): Response {
        // With the identity transform, the request sent is exactly the header-injected request.
        return sendTransformedRequest { it }
    }

    /**
     * The transform runs after header injection, so it sees the injected headers and may replace
     * them. Header injection and the transform both run outside the try block, so their exceptions
     * propagate without remapping.
     */
    suspend fun sendTransformedRequest(transform: (Request) -> Request): Response {
        // Perform authorization tasks and interceptor header injection.
        val initialRequest = call.request()
        val transformedRequest = run {
            val preprocessedRequest = performAuthTasksAndInjectHeaders(initialRequest)
            transform(preprocessedRequest)
        }
        // A fresh OkHttp call is built from the call factory. The wrapped Retrofit call is never
        // executed; it only supplies the initial request and the URL used in logs and metrics.
        val networkCall = retrofit.callFactory()
            .newCall(transformedRequest)

        try {
            // Any throwable but cancellation is remapped; a cancelled call surfaces as the
            // CancellationException, so the awaiting coroutine is cancelled as usual.
            return executeCancellableCall(networkCall)
        }
        catch (exception: CancellationException) {
            // This clause must come before the Throwable clause, or cancellation would be turned
            // into an identity exception.
            throw exception
        }
        // Capture any Exception so that we can handle it below.
        catch (exception: Throwable) {
            // Default to an unexpected error occurred exception, then
            // override with more specific exceptions depending on what
            // type of throwable was thrown during the network call.
            throw handleExceptionDuringCall(exception)
        }
    }

    /**
     * Executes an OkHttp Call and returns a [Response] object upon its successful completion.
     */
    private suspend fun executeCancellableCall(call: okhttp3.Call) : Response =
        suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation {
                // Cancelling the coroutine cancels the OkHttp call. A later callback on the
                // already-cancelled continuation is ignored by the coroutine library.
                if (continuation.isCancelled) {
                    call.cancel()
                }
            }
            // The call is enqueued asynchronously through the Firebase Performance wrapper, and
            // the callbacks run on OkHttp's dispatcher threads.
            FirebasePerfOkHttpClient.enqueue(call, object : Callback {
                override fun onFailure(call: okhttp3.Call, e: IOException) {
                    // The IOException resumes the coroutine exceptionally and is caught by the
                    // Throwable clause in sendTransformedRequest for remapping.
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: okhttp3.Call, response: Response) {
                    // Every HTTP status resumes normally here, including 4xx and 5xx. The body is
                    // left open, and status handling happens later in toRetrofitResponse and
                    // validateResponse.
                    continuation.resume(response)
                }
            })
        }

    /**
     * Converts a given exception (if one is thrown during the network call) into a standard
     * Identity exception.
     */
    private fun handleExceptionDuringCall(exception: Throwable): Throwable {
        // The logged URL comes from the wrapped call's original request, not from the transformed
        // request that was actually sent.
        Logger.getInstance().logError("Exception occurred during network call to ${call.request().url}")
        Logger.getInstance().log(exception)

        // Broadcast error event
        val apiEvent = mutableMapOf(
            MetricsAttributeName.EVENT_CATEGORY to "error",
            MetricsAttributeName.API_PATH to call.request().url.toString(),
            MetricsAttributeName.ERROR_DESCRIPTION to exception.message.toString()
        )
        apiName?.let {
            apiEvent[MetricsAttributeName.API_NAME] = it
        }
        // One error event is broadcast for every transport failure before mapping, whichever
        // exception is chosen below.
        MetricsEventBroadcaster.broadcastEvent(MetricsEventName.API_REQUEST.value, apiEvent, authProvider.offeringId, true)

        // Branch order decides the result. Missing connectivity wins over everything else. An
        // expired certificate is looked for anywhere in the cause chain, while the other checks
        // test only the top-level type. For example, an SSLHandshakeException caused by a
        // CertificateExpiredException maps to the certificate-expired message, not the handshake
        // message.
        return when {
            // Check if network available first, can give clearer message
            // if user doesn't have connection at all.
            !NetworkUtil.isNetworkAvailable(context) -> NoInternetConnectionException(context, exception)
            exception.hasCause { it is CertificateExpiredException  } -> IntuitIdentityInternalException(
                exception,
                context,
                R.string.intuit_identity_certificate_expired_exception_message
            )
            exception is SSLHandshakeException -> {
                Logger.getInstance().logError("SSLHandShakeException: $exception")
                IntuitIdentityInternalException(
                    exception,
                    context,
                    R.string.intuit_identity_network_exception_ssl_handshake
                )
            }
            exception is UnknownHostException -> {
                Logger.getInstance().logError("UnknownHostException: $exception")
                IntuitIdentityInternalException(
                    exception,
                    context,
                    R.string.intuit_identity_network_exception_unknown_host
                )
            }
            exception is SocketTimeoutException -> IntuitIdentityInternalException(
                exception,
                context,
                R.string.intuit_identity_network_exception_request_timed_out
            )
            else -> {
                // Any other throwable, including ones that are not IOExceptions, gets the generic
                // message and is kept as the cause.
                val unexpectedError = IntuitIdentityInternalException(
                    exception,
                    context,
                    R.string.intuit_identity_unexpected_error_occurred
                )
                unexpectedError
            }
        }
    }

    /**
     * Recursively checks the causes of a Throwable to find if any of the underlying exceptions match a predicate.
     */
    private fun Throwable?.hasCause(predicate: (Throwable) -> Boolean) : Boolean =
        when {
            // The search walks the exception, then its cause, and so on, stopping at the first
            // match or at the end of the chain. For example, an IOException whose cause is a
            // CertificateExpiredException matches on the second step.
            this == null -> false
            predicate(this) -> true
            else -> cause.hasCause(predicate)
        }

    /**
     * Injects and adds any additional headers from authorization, risk profiling, user agent, and any other interceptors.
     */
    private suspend fun performAuthTasksAndInjectHeaders(request: Request): Request {
        // The builder copies the original request, so headers declared in the service interface
        // stay. addHeader appends, so a header name that already exists ends up with two values
        // instead of being replaced.
        val newRequest = request.newBuilder()

        if (isAuthorizationRequired) {
            // A non-null custom token always wins. checkAuthorization is consulted only when no
            // custom token was set.
            val accessToken =
                customAuthorizationAccessToken
                    // If no custom token then check auth with built in AuthProvider.
                    ?: authProvider.checkAuthorization()

            newRequest.addHeader("Authorization", "Bearer $accessToken")
        }

        if (isRiskProfilingRequired) {
            // The calling context may be null and is passed through unchanged. Every returned
            // key/value pair becomes a header.
            val riskProfilingHeaders =
                riskProfiler.profileForHttpHeaders(riskProfilerCallingContext)
            for ((key, value) in riskProfilingHeaders) {
                newRequest.addHeader(key, value)
            }
        }

        if (isIntuitProfilingIdRequired) {
            // The same profiler supplies a second set of headers, so both sets can be added when
            // both flags are set.
            val profileIdHeaders =
                riskProfiler.profilingIdForHttpHeaders(riskProfilerCallingContext)
            for ((key, value) in profileIdHeaders) {
                newRequest.addHeader(key, value)
            }
        }

        if (includeIntuitTestHeader) {
            newRequest.addHeader("intuit_test", "true")
        }

        // generateFlowIdentifier is called for its effect on authProvider.flowId, which is read
        // further down.
        if (isGenerateFlowIdentifierRequired) {
            // deliberately unused return value as we just want the 'generate' side effects
            @Suppress("UNUSED_VARIABLE")
            val flowId = authProvider.generateFlowIdentifier()
        }

        if (isGenerateFlowIdentifierIfRequired) {
            authProvider.generateFlowIdentifierIfRequired()
        }

        // This read must come after both generation steps. The header is added when any of the
        // three flags is set and the current flow id is non-empty. For example,
        // isFlowIdentifierRequired alone with a null flow id adds no header.
        if (isGenerateFlowIdentifierRequired || isGenerateFlowIdentifierIfRequired || isFlowIdentifierRequired) {
            val currentFlowId = authProvider.flowId
            if (!currentFlowId.isNullOrEmpty()) {
                newRequest.addHeader("intuit_flowid", authProvider.flowId!!)
            }
        }

        if (authChallenges.isNotEmpty()) {
            // All challenges go into one header value, separated by single spaces. Challenges with
            // header values A and B give "A B".
            val authChallengesHeaderValue = authChallenges.joinToString(" ") { it.headerValue }
            newRequest.addHeader(
                "intuit_accept_authchallenge", authChallengesHeaderValue
            )
        }

        return newRequest.build()
    }

    /**
     * For Exceptions, this method returns the body or throws a NetworkCommunicationException.
     * NetworkCommunicationExceptions thrown inside are rethrown unchanged by the catch clause, and
     * any other Exception is wrapped with the response's status code and message.
     */
    fun validateResponse(
        retrofitResponse: retrofit2.Response<T>,
        handleResponseHeaders: ((Headers) -> Unit)? = null
    ): T {
        try {
            if (retrofitResponse.isSuccessful) {
                // This URL comes from the wrapped call's request. It drives the log-endpoint
                // filter and the API_PATH attribute.
                val url = this.call.request().url.toString()
                // Skip logging events for over-the-air log endpoint
                if (!url.endsWith("/v2/log")) {
                    val apiEvent = mutableMapOf(
                        MetricsAttributeName.EVENT_CATEGORY to MetricsEventName.API_REQUEST.value,
                        MetricsAttributeName.API_PATH to url,
                        MetricsAttributeName.HTTP_STATUS_CODE to retrofitResponse.code().toString()
                    )
                    apiName?.let {
                        apiEvent[MetricsAttributeName.API_NAME] = it
                    }
                    // The transaction id and flow id response headers are added to the event only
                    // when they are present and not blank.
                    val transactionId = retrofitResponse.headers()["intuit_tid"]
                    if (transactionId.isNullOrBlank().not()) {
                        apiEvent[MetricsAttributeName.TRANSACTION_ID] = retrofitResponse.headers()["intuit_tid"]!!
                    }
                    val flowId = retrofitResponse.headers()["intuit_flowid"]
                    if (flowId.isNullOrBlank().not()) {
                        apiEvent[MetricsAttributeName.FLOW_ID] = retrofitResponse.headers()["intuit_flowid"]!!
                    }
                    MetricsEventBroadcaster.broadcastEvent(MetricsEventName.API_REQUEST.value, apiEvent, authProvider.offeringId, true)
                }

                // An exception thrown by the callback is caught below and wrapped as an HTTP
                // exception carrying the success status code.
                if (handleResponseHeaders != null) {
                    val headers = retrofitResponse.headers()
                    handleResponseHeaders(headers)
                }

                cookieHandler?.let { handler ->
                    handler(
                        Cookie.parseAll(
                            call.request().url,
                            retrofitResponse.headers()
                        )
                    )
                }

                // A null body, such as from an empty response or a converter that returns null,
                // raises UnexpectedResponseContentException. handleBodyConversionException returns
                // that type as a NetworkCommunicationException, so the catch clause rethrows it
                // unwrapped.
                val body = retrofitResponse.body()
                    ?: throw UnexpectedResponseContentException(context)

                return body
            } else {
                // The service error body is parsed first. If its handleResponse throws, the
                // status-specific handling below is skipped.
                handleServiceErrorResponse(retrofitResponse)

                when (retrofitResponse.code()) {
                    // Handle unauthorized and forbidden requests with WWW-Authenticate before
                    // throwing a standard HTTP exception.
                    HttpURLConnection.HTTP_UNAUTHORIZED,
                    HttpURLConnection.HTTP_FORBIDDEN -> {
                        // If the header yields no bearer error, this returns normally and control
                        // falls through to the generic HTTP exception.
                        handleWwwAuthenticateBearerError(retrofitResponse.raw())
                    }
                    HttpURLConnection.HTTP_NOT_FOUND -> {
                        // The format argument is the URL of the request actually sent, taken from
                        // the raw response, so it includes any changes made by the transform.
                        throw IntuitIdentityInternalException(
                            context = context,
                            descriptionMessageRes = R.string.intuit_identity_network_exception_resource_not_found,
                            formatArgs = *arrayOf<Any>(retrofitResponse.raw().request.url.toUrl())
                        )
                    }
                }

                // Every other unsuccessful status ends here, with the status code and message.
                throw NetworkCommunicationException.createHttpException(
                    retrofitResponse.code(),
                    retrofitResponse.message(),
                    context
                )
            }
        } catch (ex: Exception) {
            // Broadcast error event
            val url = this.call.request().url.toString()
            // A 304 for this configuration file is treated as a placeholder for a cached copy. It
            // is reported as a normal API request rather than an error, and it is not logged, but
            // the exception is still thrown below.
            val isCachedProfilePlaceholder = retrofitResponse.code() == HttpURLConnection.HTTP_NOT_MODIFIED && url.endsWith("authclient-plain-config_android_v3.json")

            val apiEvent: MutableMap<MetricsAttributeName, String> = if (isCachedProfilePlaceholder) {
                mutableMapOf<MetricsAttributeName, String>(
                    MetricsAttributeName.EVENT_CATEGORY to MetricsEventName.API_REQUEST.value,
                    MetricsAttributeName.API_PATH to url,
                    MetricsAttributeName.HTTP_STATUS_CODE to retrofitResponse.code().toString())
            } else {
                mutableMapOf(
                    MetricsAttributeName.EVENT_CATEGORY to "error",
                    MetricsAttributeName.API_PATH to call.request().url.toString(),
                    MetricsAttributeName.HTTP_STATUS_CODE to retrofitResponse.code().toString(),
                    MetricsAttributeName.ERROR_CODE to retrofitResponse.code().toString(),
                    MetricsAttributeName.ERROR_DESCRIPTION to ex.message.toString())
            }
            apiName?.let {
                apiEvent[MetricsAttributeName.API_NAME] = it
            }
            val transactionId = retrofitResponse.headers()["intuit_tid"]
            if (transactionId.isNullOrBlank().not()) {
                apiEvent[MetricsAttributeName.TRANSACTION_ID] = retrofitResponse.headers()["intuit_tid"]!!
            }
            val flowId = retrofitResponse.headers()["intuit_flowid"]
            if (flowId.isNullOrBlank().not()) {
                apiEvent[MetricsAttributeName.FLOW_ID] = retrofitResponse.headers()["intuit_flowid"]!!
            }
            MetricsEventBroadcaster.broadcastEvent(MetricsEventName.API_REQUEST.value, apiEvent, authProvider.offeringId, true)

            // Logging is skipped for the cached placeholder, and for an IUSServiceException that
            // has both status 499 and USER_NOT_FOUND. For example, a 499 with a different error
            // type is still logged.
            if (!isCachedProfilePlaceholder &&
                (ex !is IUSServiceException || ex.httpStatusCode != 499 || ex.errorType != IdentityServerException.IdentityServerErrorType.USER_NOT_FOUND)) {
                Logger.getInstance().logError("Error response from call to $url")
                Logger.getInstance().log(ex)
            }

            // NetworkCommunicationException subtypes keep their specific type. Anything else is
            // wrapped together with the status code, message and original cause.
            when (ex) {
                is NetworkCommunicationException -> throw ex
                else -> {
                    throw NetworkCommunicationException.createHttpException(
                        retrofitResponse.code(),
                        retrofitResponse.message(),
                        ex,
                        context
                    )
                }
            }
        }
    }

    /**
     * Performs the same body conversion without closing the existing response body.
     * This function is only usable on successful responses.
     */
    fun Response.convertSuccessfulBodyNonDestructive(): T? {
        try {
            // peekBody copies up to the whole body into a new buffer, so the original stays
            // unread. The full body is held in memory, and conversion errors go through the same
            // mapping as toRetrofitResponse.
            val responseBody = retrofit.responseBodyConverter<T>(responseBodyType, arrayOf())
                .convert(peekBody(Long.MAX_VALUE))

            return responseBody
        } catch (ex: Throwable) {
            throw handleBodyConversionException(this, ex)
        }
    }

    /**
     * A success body is decoded with the converter for responseBodyType. An error response keeps
     * its raw body as the error body. When no body is present, an empty JSON-typed body is used,
     * so errorBody() is not null when handleServiceErrorResponse reads it.
     */
    fun Response.toRetrofitResponse(): retrofit2.Response<T> {
        try {
            return if (isSuccessful)
                retrofit2.Response.success(
                    retrofit.responseBodyConverter<T>(responseBodyType, arrayOf())
                        .convert(body),
                    this
                )
            else body?.let {
                retrofit2.Response.error<T>(
                    it,
                    this
                )
            }
                ?: retrofit2.Response.error<T>(
                    "".toResponseBody("application/json".toMediaTypeOrNull()),
                    this
                )
        } catch (ex: Throwable) {
            throw handleBodyConversionException(this, ex)
        }
    }

    private fun handleBodyConversionException(response: Response, ex: Throwable) : NetworkCommunicationException {
        // Parsing-type failures become UnexpectedResponseContentException. Every other failure
        // becomes an HTTP exception built from the raw response's status code and message, with
        // the failure as its cause.
        return when (ex) {
            is MalformedJsonException, is JsonSyntaxException, is IllegalStateException, is MalformedURLException, is EOFException -> UnexpectedResponseContentException(
                context,
                ex
            )
            else -> {
                NetworkCommunicationException.createHttpException(
                    response.code,
                    response.message,
                    ex,
                    context
                )
            }
        }
    }

    @Throws(NetworkCommunicationException::class)
    private fun handleServiceErrorResponse(retrofitResponse: retrofit2.Response<T>) {
        // Reading errorBody() consumes that body. A missing or unparsable body is logged at debug
        // level and swallowed, so status handling continues. The type name is the part after the
        // last dot, so a type named a.b.FooError logs as FooError.
        var exception: ServiceErrorResponse? = null
        try {
            exception = Gson().fromJson(
                retrofitResponse.errorBody()!!.string(),
                errorBodyType
            ) as ServiceErrorResponse
        } catch (parsingException: Exception) {
            val exceptionName = errorBodyType.toString().split(".").last()
            Logger.getInstance().logDebug("Failed to parse response error body into $exceptionName.")
            Logger.getInstance().log(parsingException)
        }
        // handleResponse receives the raw response and may throw a NetworkCommunicationException,
        // as declared on this method.
        exception?.let { it.handleResponse(retrofitResponse.raw(), context, authProvider) }
    }

    @Throws(NetworkCommunicationException::class)
    private fun handleWwwAuthenticateBearerError(response: Response) {
        // The header may be absent. The parser's pre-check decides whether parsing is attempted at
        // all.
        val wwwAuthenticateHeaderValue = response.header("WWW-Authenticate")
        try {
            if (WwwAuthenticateHeaderParser
                    .isHeaderLikelyToBeBearerTokenWwwAuthenticateFormatted(
                        wwwAuthenticateHeaderValue
                    )
            ) {
                val wwwAuthenticateHeader =
                    WwwAuthenticateHeaderParser.parse(wwwAuthenticateHeaderValue)
                // Only the first challenge is examined. If it is not a BearerChallenge, the cast
                // fails and the catch below only logs it.
                val bearerScheme = wwwAuthenticateHeader.challenges[0] as BearerChallenge
                val error = bearerScheme.error
                // When there is no description, the error code is used as the description.
                val errorDescription = bearerScheme.errorDescription ?: error

                // An expired token is reported as an invalid token authorization error.
                if (error?.lowercase(Locale.getDefault()) == "invalid_token"
                    && (errorDescription?.lowercase(Locale.getDefault())?.startsWith("token expired") == true)
                ) {
                    throw AuthorizationServerException
                        .createAuthorizationServerException(
                            context,
                            serverErrorResponse = null,
                            serverError = AuthorizationServerError.INVALID_TOKEN
                        )
                }

                // Any other bearer error or description produces a message built from two
                // localized tags, with the raw values following each tag.
                if (error != null || errorDescription != null) {
                    val errorTag =
                        context.getString(R.string.intuit_identity_alert_dialog_server_error_tag)
                    val errorDescriptionTag =
                        context.getString(R.string.intuit_identity_alert_dialog_error_description_tag)
                    throw NetworkCommunicationException(
                        message = "$errorTag$error, $errorDescriptionTag$errorDescription"
                    )
                }
            }
        } catch (ex: Exception) {
            // Quietly rethrow expected exceptions.
            if (ex is NetworkCommunicationException) {
                // NetworkCommunicationExceptions propagate to validateResponse. Any other
                // exception, such as a parsing failure, is only logged, and the caller then throws
                // its generic HTTP exception.
                throw ex
            } else {
                Logger.getInstance().log(ex)
            }
        }
    }
}
