/*
 * Builds and runs one HTTP request through OkHttp as a suspending call, then turns the result into
 * a typed OkHttpResponse or a thrown exception. Callers chain the header and attribute setters,
 * which change the shared Request.Builder and the attributes list, and then call one execute
 * variant. executeRequest tags the request with the attributes gathered so far, so every setter
 * must run before execution. Successful bodies are decoded with stringFormat, and any exception
 * raised inside an execute variant's try is passed to errorHandler, which returns the exception
 * that is thrown.
 */
package com.intuit.identity.http.okhttp

import android.content.Context

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.intuit.identity.IntuitIdentityInternalException
import com.intuit.identity.Logger
import com.intuit.identity.common.NoContent
import com.intuit.identity.error.ErrorHandler
import com.intuit.identity.http.interceptors.authorization.AuthorizationAttribute
import com.intuit.identity.http.interceptors.authorization.AuthorizationCredentialType
import com.intuit.identity.http.interceptors.fido.FidoTestAttribute
import com.intuit.identity.http.interceptors.flowidentifier.FlowIdentifierAttribute
import com.intuit.identity.http.interceptors.flowidentifier.FlowIdentifierType
import com.intuit.identity.http.interceptors.metrics.MetricBroadcastAttribute
import com.intuit.identity.http.interceptors.risk.RiskProfileAttribute
import com.intuit.networking.okhttp.IntuitNetworkOkHttpException
import com.intuit.networking.okhttp.OkHttpTagAttributes
import com.intuit.spc.authorization.handshake.internal.exception.NetworkCommunicationException
import com.intuit.spc.authorization.handshake.internal.http.RiskProfilerCallingContext

import java.io.IOException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.StringFormat
import kotlinx.serialization.serializer

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

public class OkHttpCall(
    public val context: Context,
    private val okHttpClient: OkHttpClient,
    private val requestBuilder: Request.Builder,
    @PublishedApi internal val stringFormat: StringFormat,
    @PublishedApi internal val errorHandler: ErrorHandler,
) {
    /**
     * Tag objects read by the interceptor chain; the builder-style methods below fill it, and
     * executeRequest attaches it to the request.
     */
    private val attributes = mutableListOf<Any>()

    /**
     * Use when requested data has heterogeneous types that cannot be easily decoded using
     * the [execute] function. Does not throw exceptions for non successful status codes.
     *
     * @return Type [OkHttpRawResponse] containing the raw response.
     */
    public suspend fun executeForRawResponse(): OkHttpRawResponse {
        // The status code is not checked here, so a non-2xx response is returned as is; its body
        // stays unread until decodeBody is called.
        val response = executeRequest()
        return OkHttpRawResponse(response, stringFormat)
    }

    public suspend inline fun <reified TResponse : Any> execute(): OkHttpResponse<TResponse> {
        // This lookup runs before the try, so a type with no serializer fails here directly and is
        // not passed to errorHandler.
        val responseSerializer = serializer<TResponse>()
        return try {
            val response = executeRequest()
            if (response.isSuccessful) {
                // Example: execute<NoContent>() with an empty body yields
                // OkHttpResponse(NoContent, headers); a body of "{}" throws instead, and the catch
                // below hands that exception to errorHandler.
                if (TResponse::class.java == NoContent::class.java) {
                    // string() reads the whole body, so it can be read only once; this branch
                    // reads it just to check that it is empty.
                    if (response.body!!.string().isNotEmpty()) {
                        throw IntuitIdentityInternalException(
                            message = "NoContent type has non-empty response",
                        )
                    }
                    @Suppress("UNCHECKED_CAST")
                    OkHttpResponse(NoContent as TResponse, response.headers.toMultimap())
                } else {
                    response.formatResponse(responseSerializer)
                }
            } else {
                // The body is not read on this path, so the response is closed before throwing to
                // release its resources.
                response.close()
                throw NetworkCommunicationException.createHttpException(
                    response.code,
                    response.message,
                    context
                )
            }
        } catch (ex: Exception) {
            // This also catches the HTTP and NoContent exceptions thrown inside the try, so
            // callers only ever see what errorHandler returns.
            throw errorHandler.handleError(ex)
        }
    }

    /**
     * Takes the serializer from the caller, but TResponse is still reified because the NoContent
     * comparison needs its class.
     */
    public suspend inline fun <reified TResponse : Any> execute(
        responseSerializer: KSerializer<TResponse>,
    ): OkHttpResponse<TResponse> =
        try {
            val response = executeRequest()
            if (response.isSuccessful) {
                if (TResponse::class.java == NoContent::class.java) {
                    if (response.body!!.string().isNotEmpty()) {
                        throw IntuitIdentityInternalException(
                            message = "NoContent type has non-empty response",
                        )
                    }
                    @Suppress("UNCHECKED_CAST")
                    OkHttpResponse(NoContent as TResponse, response.headers.toMultimap())
                } else {
                    response.formatResponse(responseSerializer)
                }
            } else {
                response.close()
                throw NetworkCommunicationException.createHttpException(
                    response.code,
                    response.message,
                    context
                )
            }
        } catch (ex: Exception) {
            throw errorHandler.handleError(ex)
        }

    /**
     * Decodes the failed response's body into TErrorResponse and lets that object build the
     * exception through handleResponse; if decoding fails, or that call yields null, it falls back
     * to a generic HTTP exception built from the status code and message.
     */
    @PublishedApi internal inline fun <reified TErrorResponse : ServiceErrorResponse> Response.handleServiceErrorResponse(
        errorResponseSerializer: KSerializer<TErrorResponse>
    ): Exception {
        val serviceErrorResponse = try {
            stringFormat.decodeFromString(
                errorResponseSerializer,
                body!!.string()
            )
        } catch (ex: Exception) {
            // Parse failures are logged and swallowed so that a malformed error body still
            // produces the fallback exception; the message shows only the last dot-separated
            // segment of the class name.
            Logger.getInstance()
                .logDebug("Failed to parse response error body into ${TErrorResponse::class.toString().split(".").last()}.")
            Logger.getInstance().log(ex)
            null
        }
        return serviceErrorResponse?.handleResponse(this, context)
            ?: NetworkCommunicationException.createHttpException(
                code,
                message,
                context
            )
    }

    /**
     * Unlike the other overloads, a non-2xx response becomes an exception built from the service's
     * own error body, and the catch still routes it through errorHandler.
     */
    public suspend inline fun <
            reified TResponse : Any,
            reified TErrorResponse : ServiceErrorResponse > execute(
                responseSerializer: KSerializer<TResponse>,
                errorResponseSerializer: KSerializer<TErrorResponse>,
            ): OkHttpResponse<TResponse> =
        try {
            val response = executeRequest()
            if (response.isSuccessful) {
                if (TResponse::class.java == NoContent::class.java) {
                    if (response.body!!.string().isNotEmpty()) {
                        throw IntuitIdentityInternalException(
                            message = "NoContent type has non-empty response",
                        )
                    }
                    @Suppress("UNCHECKED_CAST")
                    OkHttpResponse(NoContent as TResponse, response.headers.toMultimap())
                } else {
                    response.formatResponse(responseSerializer)
                }
            } else {
                throw response.handleServiceErrorResponse(errorResponseSerializer)
            }
        } catch (ex: Exception) {
            throw errorHandler.handleError(ex)
        }

    /**
     * Each run tags the builder with the current attributes, then builds and sends the request and
     * suspends until OkHttp calls back.
     */
    @PublishedApi
    internal suspend fun executeRequest(): Response =
        okHttpClient.request(
            requestBuilder
                .tag(
                    OkHttpTagAttributes::class.java,
                    OkHttpTagAttributes(attributes)
                )
                .build()
        )

    /**
     * Reads the whole body as a string and decodes it; a null body fails at the !! operator, and
     * decoding errors reach the caller's catch block.
     */
    @PublishedApi
    internal fun <TResponse> Response.formatResponse(
        responseSerializer: KSerializer<TResponse>,
    ): OkHttpResponse<TResponse> =
        OkHttpResponse(
            stringFormat.decodeFromString(
                responseSerializer,
                body!!.string(),
            ),
            headers.toMultimap(),
        )

    /**
     * Sets a header on this request.
     *
     * If value is null then no header is added.
     */
    public fun header(name: String, value: String?): OkHttpCall {
        // A null value leaves any existing header untouched; a non-null value replaces earlier
        // values of the same name, as Request.Builder.header does.
        if (value != null) {
            requestBuilder.header(name, value)
        }
        return this
    }

    /**
     * Marks that a [Request] should carry a risk profile based on the [context] provided.
     */
    public fun riskProfile(context: RiskProfilerCallingContext): OkHttpCall {
        // Each call appends a new attribute, so calling this twice adds two entries rather than
        // replacing the first.
        attributes.add(RiskProfileAttribute(context))
        return this
    }

    /**
     * Marks that a [Request] should carry a flow identifier based on the [flowIdentifierType]
     * provided.
     */
    public fun flowIdentifier(flowIdentifierType: FlowIdentifierType): OkHttpCall {
        attributes.add(FlowIdentifierAttribute(flowIdentifierType))
        return this
    }

    /**
     * Marks that a [Request] is intended for testing FIDO.
     */
    public fun fidoTest(): OkHttpCall {
        attributes.add(FidoTestAttribute)
        return this
    }

    /**
     * Marks that a [Request] should broadcast a metric under [apiName].
     */
    public fun broadcastMetric(apiName: String, successCodes3xx: List<Int> = emptyList()): OkHttpCall {
        attributes.add(MetricBroadcastAttribute(apiName, successCodes3xx))
        return this
    }

    /**
     * Marks that a [Request] should contain a provided [AuthorizationCredentialType]
     * parameter used to configure the authorization headers in http interceptor chain.
     */
    public fun authorization(credentialType: AuthorizationCredentialType): OkHttpCall {
        attributes.add(AuthorizationAttribute(credentialType))
        return this
    }

    companion object {
        /**
         * Adapts OkHttp's enqueue callback to a suspending call: the coroutine resumes with the
         * Response or the failure, and cancelling the coroutine cancels the OkHttp call.
         */
        private suspend fun OkHttpClient.request(request: Request): Response =
            suspendCancellableCoroutine { continuation ->
                with(newCall(request)) {
                    continuation.invokeOnCancellation { cancel() }
                    // Enqueued through FirebasePerfOkHttpClient so that Firebase Performance
                    // Monitoring can record the request.
                    FirebasePerfOkHttpClient.enqueue(this, object : Callback {
                        override fun onResponse(call: Call, response: Response) {
                            // Once the coroutine has completed or been cancelled, nothing will
                            // read this response, so it is closed to free the connection.
                            if (!continuation.isActive) {
                                response.close()
                                return
                            }
                            if (call.isCanceled()) {
                                response.close()
                                continuation.cancel()
                            }
                            continuation.resume(response)
                        }

                        override fun onFailure(call: Call, e: IOException) {
                            if (!continuation.isActive) return
                            if (call.isCanceled()) {
                                continuation.cancel()
                            }
                            // The wrapper is unwrapped so the caller receives its source exception
                            // instead of IntuitNetworkOkHttpException.
                            if (e is IntuitNetworkOkHttpException) {
                                continuation.resumeWithException(e.source)
                            } else {
                                continuation.resumeWithException(e)
                            }
                        }
                    })
                }
            }
    }

}
