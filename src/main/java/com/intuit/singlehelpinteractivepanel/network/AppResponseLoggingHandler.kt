/*
 * Turns network outcomes into log entries and, for failures, into a ResultWrapper. onSuccess only
 * forwards status code, tag, latency and transaction id to WidgetLogger. onError branches on the
 * throwable's type. For an HttpException it gathers details from the given response, or from one
 * parsed out of the error body, and classifies the status. It then lets the caller's isRecoverable
 * predicate choose between RecoverableError and Error. An IOException becomes NetworkError and any
 * other throwable an Error with an empty HttpError; both are logged with a blank tag and status 0.
 */
package com.intuit.singlehelpinteractivepanel.network

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.singlehelpinteractivepanel.network.constants.NetworkErrorTypes
import com.intuit.singlehelpinteractivepanel.network.model.HttpError
import com.intuit.singlehelpinteractivepanel.network.model.ResponseErrorPayload
import com.intuit.singlehelpinteractivepanel.network.model.ResultWrapper
import com.intuit.singlehelpinteractivepanel.utilities.WidgetLogger
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Response
import retrofit2.HttpException
import java.io.IOException

/**
 * AppResponseLoggingHandler to handle network loggings and errors
 */
class AppResponseLoggingHandler constructor(
    private val logger: WidgetLogger
) : NetworkResponseLoggingHandler {

    /**
     * Logs only and returns nothing; the status code comes from the raw okhttp Response.
     */
    override fun onSuccess(
        response: Response,
        requestTag: String,
        latency: Long,
        transactionId: String
    ) {
        logger.logNetworkInfo(
            statusCode = response.code,
            requestTag = requestTag,
            networkTimeMs = latency,
            transactionId = transactionId
        )
    }

    override fun onError(
        error: Throwable,
        networkResponse: StringNetworkResponse?,
        isRecoverable: (HttpError) -> Boolean
    ): ResultWrapper<Nothing, HttpError> {
        // These defaults reach the shared log call below, so an IOException is still logged as
        // SERVICE_ERROR at error level with latency 0.
        var errorCode: Int
        var result: ResultWrapper<Nothing, HttpError>
        var msg: String? = error.message
        var level = LogLevelType.error
        var type = NetworkErrorTypes.SERVICE_ERROR
        var transactionId = ""
        var recoverable = false
        var latency: Long = 0

        // This branch returns on its own, so its log call carries the HTTP details that the shared
        // call below leaves blank.
        if (error is HttpException) {
            errorCode = error.code()
            // For example, 403 gives AUTH_ERROR, 404 gives CLIENT_ERROR and 503 gives
            // SERVICE_ERROR.
            type = getErrorType(errorCode)

            // A caller-supplied response wins over one decoded from the error body. If both are
            // null, the tag and transaction id stay empty, latency stays 0 and msg keeps the
            // exception message.
            val errorResponse = networkResponse ?: StringNetworkResponse.toObj(error)
            val tag = errorResponse?.tag ?: ""

            errorResponse?.let {
                transactionId = it.transactionId
                latency = it.networkTimeMs
                // Replaces the exception message with the response's toString in the log.
                msg = it.toString()
            }

            // The error payload is parsed from the response's body string; a missing body or
            // failed parse leaves it null.
            var errorBody: ResponseErrorPayload? = errorResponse?.data?.let {
                parseBackendError(it)
            }

            // Logged as "N/A" unless a payload was parsed, in which case the payload's code is
            // used.
            var errorSubString = "N/A"
            errorBody?.let { error ->
                errorSubString = error.code
            }

            val err = HttpError(errorCode, errorBody)
            // The caller decides recoverability from the status and the parsed payload.
            val isErrorRecoverable = isRecoverable(err)

            if (isErrorRecoverable) {
                result = ResultWrapper.RecoverableError(err)
                recoverable = true
                // Recoverable failures are logged as warnings instead of errors.
                level = LogLevelType.warn
            } else {
                result = ResultWrapper.Error(err)
            }

            logger.logNetworkError(
                type = level,
                requestTag = tag,
                networkErrorType = type,
                statusCode = errorCode,
                fullMessage = msg ?: "",
                networkTimeMs = latency,
                errorCode = errorSubString,
                isRecoverable = recoverable,
                transactionId = transactionId
            )
            return result
        } else if (error is IOException) {
            result = ResultWrapper.NetworkError
            msg = "IO Exception Network Error"
        } else {
            // Any other throwable carries neither a status nor a payload.
            result = ResultWrapper.Error(HttpError(null, null))
        }

        // Shared log for the non-HTTP cases: no tag, status 0, no transaction id, always
        // non-recoverable.
        logger.logNetworkError(
            type = level,
            requestTag = "",
            networkErrorType = type,
            statusCode = 0,
            fullMessage = msg ?: "",
            networkTimeMs = latency,
            errorCode = "N/A",
            isRecoverable = false,
            transactionId = ""
        )

        return result
    }

    /**
     * Returns null instead of throwing for a null body, non-JSON text or a mismatched shape, so
     * onError always completes.
     */
    private fun parseBackendError(data: String?): ResponseErrorPayload? {
        if (data == null) {
            return null
        }
        return try {
            val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val jsonAdapter: JsonAdapter<ResponseErrorPayload> =
                moshi.adapter(ResponseErrorPayload::class.java)
            jsonAdapter.fromJson(data)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 401 and 403 map to auth errors and the rest of 400..499 to client errors. Everything else,
     * including 5xx and codes outside 400..499, maps to service errors.
     */
    private fun getErrorType(errorCode: Int): NetworkErrorTypes {
        return when (errorCode) {
            in 400..499 -> {
                if (errorCode == 401 || errorCode == 403) {
                    NetworkErrorTypes.AUTH_ERROR
                } else {
                    NetworkErrorTypes.CLIENT_ERROR
                }
            }

            else -> {
                return NetworkErrorTypes.SERVICE_ERROR
            }
        }

    }
}
