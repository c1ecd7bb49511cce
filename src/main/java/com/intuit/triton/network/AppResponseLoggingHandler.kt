/*
 * Turns a failed network call into a ResultWrapper and logs it through WidgetLogger, and logs the
 * code, tag, latency and transaction ID of successful responses. onError sorts the throwable by
 * type: IO failures become NetworkError, HTTP failures get a parsed backend payload and are judged
 * recoverable or not by the caller's predicate, and anything else becomes an Error with no code.
 * HTTP failures log with the response's own tag, transaction ID and timing, while the other two
 * branches share one log call with blank fields.
 */
package com.intuit.triton.network

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.triton.model.HttpError
import com.intuit.triton.model.ResponseErrorPayload
import com.intuit.triton.model.ResultWrapper
import com.intuit.triton.utilities.WidgetLogger
import com.intuit.triton.utilities.getLogLevelFromException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Response
import retrofit2.HttpException
import java.io.IOException

internal class AppResponseLoggingHandler(private val logger: WidgetLogger) : NetworkResponseLoggingHandler {

    override fun onError(error: Throwable, networkResponse: StringNetworkResponse?, isRecoverable: (HttpError) -> Boolean): ResultWrapper<Nothing, HttpError> {
        var logMessage = error.message
        var logLevel: LogLevelType = getLogLevelFromException(error)
        var errorType: NetworkErrorTypes =
            NetworkErrorTypes.SERVICE_ERROR
        val result: ResultWrapper<Nothing, HttpError>
        when (error) {
            is IOException -> {
                logMessage = "IO Exception Network Error"
                result = ResultWrapper.NetworkError
            }
            is HttpException -> {
                val code = error.code()
                errorType = code.getErrorType()

                // Prefers the response captured by the caller and otherwise rebuilds one from the
                // exception; that can still be null, so every field read below has a fallback.
                val response = networkResponse ?: StringNetworkResponse.toObj(error)

                val tag = response?.tag ?: ""
                val transactionId = response?.transactionId ?: ""
                val networkTimeMs = response?.networkTimeMs ?: 0L
                // Adds the raw error body and the response's text to the message, so the log holds
                // what the server sent.
                logMessage += "; ${response?.data}; $response"

                var isPreventDialogue = false
                val backendError = HttpError(code, parseBackendError(response?.data))
                val backendErrorCode = backendError.responsePayload?.code ?: "N/A"

                // A recoverable error is logged at warn and suppresses the dialogue; with
                // NetworkUtils.isRecoverableError, a 503 gives RecoverableError, while a 404 gives
                // Error at the level taken from the exception.
                result = if (isRecoverable(backendError)) {
                    logLevel = LogLevelType.warn
                    isPreventDialogue = true
                    ResultWrapper.RecoverableError(backendError)
                } else {
                    ResultWrapper.Error(backendError)
                }
                logger.logNetworkError(
                    logLevel,
                    tag,
                    errorType,
                    code,
                    logMessage,
                    networkTimeMs,
                    backendErrorCode,
                    isPreventDialogue,
                    transactionId,
                )
                // Returns early so the shared log call at the end does not log this error a second
                // time.
                return result
            }
            else -> {
                result = ResultWrapper.Error(
                    HttpError(
                        null,
                        null
                    )
                )
            }
        }
        // Reached only by the IO and unknown branches, which have no response; tag and transaction
        // ID stay blank, code and time are zero, and the backend code is N/A.
        logger.logNetworkError(
            logLevel,
            "",
            errorType,
            0,
            logMessage.orEmpty(),
            0,
            "N/A",
            false,
            ""
        )
        return result
    }

    /**
     * Returns null for a missing body or for any body that fails to parse as ResponseErrorPayload,
     * so a non-JSON error page does not throw; a new Moshi instance is built on each call.
     */
    private fun parseBackendError(errorBody: String?): ResponseErrorPayload? {
        if (errorBody == null) return null

        return try {
            Moshi.Builder()
                .add(KotlinJsonAdapterFactory()).build()
                .adapter(ResponseErrorPayload::class.java).fromJson(errorBody)
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Checks 401 and 403 before the 4xx range, so they become AUTH_ERROR; any other 4xx, such as
     * 404, is CLIENT_ERROR, and everything else, including 500 or 8888, is SERVICE_ERROR.
     */
    private fun Int.getErrorType(): NetworkErrorTypes {
        return when {
            this == 401 || this == 403 -> NetworkErrorTypes.AUTH_ERROR
            this in 400..499 -> NetworkErrorTypes.CLIENT_ERROR
            else -> NetworkErrorTypes.SERVICE_ERROR
        }
    }

    override fun onSuccess(response: Response, requestTag: String, latency: Long, transactionId: String) {
        logger.logNetworkInfo(
            response.code,
            requestTag,
            latency,
            transactionId
        )
    }
}
