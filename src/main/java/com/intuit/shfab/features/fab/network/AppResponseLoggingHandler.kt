/*
 * Turns a failed network call into a ResultWrapper for the UI and writes one network-error log
 * record per failure, while successful calls log status code, tag, latency and transaction id.
 * onError sorts the throwable by type: IOExceptions become NetworkError, HttpExceptions are
 * enriched from a StringNetworkResponse and their body parsed into a ResponseErrorPayload, and
 * anything else becomes a bare Error. The caller's isRecoverable predicate chooses between
 * RecoverableError and Error. Local fields start at defaults and only the matching branch
 * overwrites them, so the single log call at the end runs for every branch.
 */
package com.intuit.shfab.features.fab.network

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.shfab.features.fab.model.HttpError
import com.intuit.shfab.features.fab.model.ResponseErrorPayload
import com.intuit.shfab.features.fab.model.ResultWrapper
import com.intuit.shfab.features.fab.network.constants.NetworkErrorTypes
import com.intuit.shfab.features.fab.utilities.WidgetLogger
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.io.IOException

import okhttp3.Response

import retrofit2.HttpException

class AppResponseLoggingHandler(private val logger: WidgetLogger) : NetworkResponseLoggingHandler {

    /**
     * Logs error responses, unwraps exceptions, converts to communication payload for UI
     */
    override fun onError(error: Throwable, networkResponse: StringNetworkResponse?, isRecoverable: (HttpError) -> Boolean): ResultWrapper<Nothing, HttpError> {

        // some defaults
        var logLevel = LogLevelType.error
        // Stays SERVICE_ERROR for IO and unknown throwables; only HTTP failures are classified by
        // status code.
        var errorType = NetworkErrorTypes.SERVICE_ERROR
        var status = ""
        var transactionID = ""
        var statusCode = 0
        var timeTaken = 0L
        var responseError = "N/A"
        var isWrapperRecoverable = false

        // Starts as the throwable's message, which is what gets logged for throwables that are
        // neither IO nor HTTP failures.
        var errorBody = error.message
        val result = when (error) {
            is IOException -> {
                errorBody = "IO Exception Network Error"
                ResultWrapper.NetworkError
            }

            is HttpException -> {
                val errorCode = error.code()
                statusCode = errorCode
                errorType = getErrorType(errorCode)
                // Prefers the caller's response, otherwise tries to build one from the exception's
                // error body; that can be null, so each field read below has a default.
                val response = networkResponse ?: StringNetworkResponse.toObj(error)
                with(response) {
                    status = this?.tag ?: ""
                    transactionID = this?.transactionId ?: ""
                    timeTaken = this?.networkTimeMs ?: 0L
                    // The data class toString includes every field, body text included.
                    errorBody = this?.toString() ?: errorBody
                }
                // The payload is null when the body is missing or is not a parseable
                // ResponseErrorPayload.
                val httpError = HttpError(errorCode, parseBackendError(response?.data))
                responseError = httpError.responsePayload?.code ?: responseError

                // For example, a 401 the predicate accepts gives RecoverableError logged at warn
                // with the recoverable flag set; otherwise it is Error at error level.
                if (isRecoverable(httpError)) {
                    isWrapperRecoverable = true
                    logLevel = LogLevelType.warn
                    ResultWrapper.RecoverableError(httpError)
                } else
                    ResultWrapper.Error(httpError)
            }

            else -> {
                // No code or payload is known here, so the logged status code stays 0.
                ResultWrapper.Error(HttpError(null, null))
            }
        }

        logger.logNetworkError(logLevel, status, errorType, statusCode, errorBody, timeTaken, responseError, isWrapperRecoverable, transactionID)
        return result

    }

    /**
     * Returns null for a null body or any parse failure; a new Moshi instance is built on each
     * call.
     */
    private fun parseBackendError(errorBody: String?): ResponseErrorPayload? {
        return errorBody?.let {
            return@let try {
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                moshi.adapter(ResponseErrorPayload::class.java).fromJson(it)
            } catch (ex: Exception) {
                null
            }
        }
    }

    /**
     * 401 and 403 are matched before the 400..499 range, which also contains them; e.g. 404 gives
     * CLIENT_ERROR, and 500 or 302 gives SERVICE_ERROR.
     */
    private fun getErrorType(errorCode: Int): NetworkErrorTypes {
        return when (errorCode) {
            401, 403 -> NetworkErrorTypes.AUTH_ERROR
            in 400..499 -> NetworkErrorTypes.CLIENT_ERROR
            else -> NetworkErrorTypes.SERVICE_ERROR
        }
    }

    override fun onSuccess(
        response: Response,
        requestTag: String,
        latency: Long,
        transactionId: String
    ) {
        logger.logNetworkInfo(response.code, requestTag, latency, transactionId)
    }
}
