package com.intuit.mobile.png.sdk.pushadapter.helper

import com.google.gson.Gson
import com.intuit.mobile.png.sdk.pushadapter.data.ErrorResponse
import com.intuit.mobile.png.sdk.pushadapter.data.Result
import com.intuit.mobile.png.sdk.pushadapter.logging.Logger
import com.intuit.mobile.png.sdk.pushadapter.logging.LoggerInterface
import retrofit2.Response

/**
 * Runs one service call and turns its outcome into a [Result]: the body of a 2xx response
 * (possibly null), otherwise an error with the HTTP status as code and the message of the error
 * body (or of the failure).
 */
suspend fun <T> makeSafeApiCall(call: suspend () -> Response<T>): Result<T?> {
    return try {
        val response = call()
        if (response.isSuccessful) {
            Result.Success(response.body())
        } else {
            val errorBody = try {
                response.errorBody()?.string()
            } catch (e: Exception) {
                null
            }
            val parsed = try {
                errorBody?.let { Gson().fromJson(it, ErrorResponse::class.java) }
            } catch (e: Exception) {
                null
            }
            Result.Error(response.code().toString(), parsed?.message ?: parsed?.detail ?: response.message())
        }
    } catch (e: Exception) {
        Result.Error(null, e.message)
    }
}

/** Logs a failed call to the endpoint with its error code and message. */
fun logError(result: Result.Error<*>, endPoint: String, logger: LoggerInterface) {
    logger.logError(
        mutableMapOf(
            "endpoint" to endPoint,
            "status" to Logger.FAILURE,
            "errorCode" to (result.errorCode ?: ""),
            "errorMessage" to (result.errorMessage ?: "")
        ),
        "Push adapter call to $endPoint failed"
    )
}

/** Logs a successful call to the endpoint. */
fun logSuccess(result: Result.Success<*>, endPoint: String, logger: LoggerInterface) {
    logger.logInfo(
        mutableMapOf("endpoint" to endPoint, "status" to Logger.SUCCESS),
        "Push adapter call to $endPoint succeeded"
    )
}
